/*
 * Wires BookingActivity's nine view fields and its two click handlers to the layout, and undoes
 * both in unbind. The book and add buttons are each looked up once and cast into their fields.
 * Each is also kept in a private field and given a DebouncingOnClickListener that forwards to
 * target.onClick, which tells the two apart by id. unbind nulls the target's fields and then
 * removes both listeners, so the views no longer reach the activity.
 */
package com.lanririx.umi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class BookingActivity_ViewBinding implements Unbinder {
  private BookingActivity target;

  /**
   * Kept so that unbind can still detach the listeners after the target's button fields have been
   * nulled.
   */
  private View loginButtonView;
  private View addButtonView;

  @UiThread
  public BookingActivity_ViewBinding(BookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingActivity_ViewBinding(final BookingActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", LinearLayout.class);
    target.listingTextView = Utils.findRequiredViewAsType(source, R.id.listingTextView, "field 'listingTextView'", TextView.class);
    target.variantSpinner = Utils.findRequiredViewAsType(source, R.id.variantSpinner, "field 'variantSpinner'", Spinner.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'nameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailEditText'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneEditText'", EditText.class);
    // The untyped lookup followed by castView keeps the plain view for the listener below. The
    // message names both the field and the method, so a missing id points to both bindings.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'bookingButton' and method 'onClick'");
    target.bookingButton = Utils.castView(view, R.id.btn_login, "field 'bookingButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'addButton' and method 'onClick'");
    target.addButton = Utils.castView(view, R.id.btn_add, "field 'addButton'", Button.class);
    addButtonView = view;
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
    BookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.containerLayout = null;
    target.listingTextView = null;
    target.variantSpinner = null;
    target.nameEditText = null;
    target.emailEditText = null;
    target.phoneEditText = null;
    target.bookingButton = null;
    target.addButton = null;

    // The listeners are removed after the fields are nulled. This still works because only the
    // target's references were cleared, not these saved views.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
