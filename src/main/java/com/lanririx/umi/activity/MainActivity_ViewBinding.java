/*
 * Connects MainActivity's annotated fields and its onClick method to the views of its layout
 * through ButterKnife. The constructor looks up each required view and throws an exception naming
 * the field or method when a view is missing or of the wrong type. For each clickable view it
 * attaches a debouncing listener that forwards to target.onClick. Every clickable view is kept in
 * a field so that unbind can detach its listener; unbind then clears all these references and can
 * run only once.
 */
package com.lanririx.umi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.lanririx.umi.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as released.
   */
  private MainActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener later.
   */
  private View view2131230803;

  private View view2131230805;

  private View view2131230804;

  private View view2131230797;

  private View view2131230795;

  private View view2131230796;

  private View view2131230909;

  private View view2131230787;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The string arguments only describe the binding in the exception thrown when the view is
    // absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listingSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'listingSlider'", SliderLayout.class);
    target.selectedListingTextView = Utils.findRequiredViewAsType(source, R.id.selectedListingTextView, "field 'selectedListingTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tawaf, "method 'onClick'");
    view2131230803 = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuntunan, "method 'onClick'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tour, "method 'onClick'");
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_itineraries, "method 'onClick'");
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flight, "method 'onClick'");
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hotel, "method 'onClick'");
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The listing picker and the booking button use the same onClick target, which branches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.listingOptionView, "method 'onClick'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookingButton, "method 'onClick'");
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails at once instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listingSlider = null;
    target.selectedListingTextView = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
  }
}
