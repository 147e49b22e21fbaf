/*
 * Fills an itinerary row holder's two text fields with the matching views found under a source
 * view, and clears them again on unbind. Unbind works only once, because it nulls the stored
 * target before the fields.
 */
package com.lanririx.umi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class ItineraryListAdapter$ItineraryHolder_ViewBinding implements Unbinder {
  private ItineraryListAdapter.ItineraryHolder target;

  @UiThread
  public ItineraryListAdapter$ItineraryHolder_ViewBinding(ItineraryListAdapter.ItineraryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout change
    // fails here at bind time.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_description, "field 'descriptionText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_date, "field 'dateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryListAdapter.ItineraryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
    target.dateText = null;
  }
}
