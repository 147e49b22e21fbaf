/*
 * Assigns the fragment's list, coordinator layout and loading indicator from the views under a
 * source view, and nulls all three on unbind. Unbind clears the stored target before the fields,
 * so calling it again throws rather than touching the fragment twice.
 */
package com.lanririx.umi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class ItineraryDetailFragment_ViewBinding implements Unbinder {
  private ItineraryDetailFragment target;

  @UiThread
  public ItineraryDetailFragment_ViewBinding(ItineraryDetailFragment target, View source) {
    this.target = target;

    // Each lookup is checked by id and by type, so a layout lacking any of these views, or holding
    // a different class under the id, fails when the fragment binds.
    target.rv_list_itineraries = Utils.findRequiredViewAsType(source, R.id.rv_list_itineraries, "field 'rv_list_itineraries'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.pb_loading_indicator = Utils.findRequiredViewAsType(source, R.id.pb_loading_indicator, "field 'pb_loading_indicator'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list_itineraries = null;
    target.coordinatorLayout = null;
    target.pb_loading_indicator = null;
  }
}
