/*
 * Assigns the nine views of a hotel row, among them a map view and the layout that serves as the
 * directions control, to a HotelHolder, and clears them on unbind. Lookups run against the row's
 * root view and throw when an id is missing, so the adapter's later calls on these fields find
 * them set. unbind may run only once.
 */
package com.lanririx.umi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.lanririx.umi.R;

public class HotelListAdapter$HotelHolder_ViewBinding implements Unbinder {
  private HotelListAdapter.HotelHolder target;

  @UiThread
  public HotelListAdapter$HotelHolder_ViewBinding(HotelListAdapter.HotelHolder target,
      View source) {
    this.target = target;

    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'cityTextView'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
    target.desctiptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'desctiptionTextView'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.checkinTextView = Utils.findRequiredViewAsType(source, R.id.checkinTextView, "field 'checkinTextView'", TextView.class);
    target.checkoutTextView = Utils.findRequiredViewAsType(source, R.id.checkoutTextView, "field 'checkoutTextView'", TextView.class);
    // The map view is bound like the others; starting its lifecycle and requesting the map happen
    // in the holder's constructor.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // The directionLayout view is a RelativeLayout; the adapter attaches the directions click
    // listener to it.
    target.directionButton = Utils.findRequiredViewAsType(source, R.id.directionLayout, "field 'directionButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListAdapter.HotelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTextView = null;
    target.photoImageView = null;
    target.nameTextView = null;
    target.desctiptionTextView = null;
    target.ratingBar = null;
    target.checkinTextView = null;
    target.checkoutTextView = null;
    target.mapView = null;
    target.directionButton = null;
  }
}
