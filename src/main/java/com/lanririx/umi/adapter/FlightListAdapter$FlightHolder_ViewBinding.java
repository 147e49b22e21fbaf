/*
 * Binds sixteen views of a flight row, one image and fifteen text views, to a FlightHolder, and
 * releases them on unbind. The constructor looks each id up under the row's root view and casts
 * the result to the field's type. unbind nulls the stored target before clearing the fields, so
 * calling it twice throws.
 */
package com.lanririx.umi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class FlightListAdapter$FlightHolder_ViewBinding implements Unbinder {
  private FlightListAdapter.FlightHolder target;

  @UiThread
  public FlightListAdapter$FlightHolder_ViewBinding(FlightListAdapter.FlightHolder target,
      View source) {
    this.target = target;

    // The string argument only names the field in the exception raised when an id is missing or
    // its view has another type.
    target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.iv_airline, "field 'airlineImageView'", ImageView.class);
    target.airlineTextView = Utils.findRequiredViewAsType(source, R.id.tv_airline, "field 'airlineTextView'", TextView.class);
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'codeTextView'", TextView.class);
    target.gateTextView = Utils.findRequiredViewAsType(source, R.id.tv_gate, "field 'gateTextView'", TextView.class);
    target.terminalTextView = Utils.findRequiredViewAsType(source, R.id.tv_terminal, "field 'terminalTextView'", TextView.class);
    target.boardingTextView = Utils.findRequiredViewAsType(source, R.id.tv_boarding_at, "field 'boardingTextView'", TextView.class);
    // Origin and destination views come in pairs, with a code, a name and a city for each end of
    // the route.
    target.fromCodeTextView = Utils.findRequiredViewAsType(source, R.id.tv_from_code, "field 'fromCodeTextView'", TextView.class);
    target.toCodeTextView = Utils.findRequiredViewAsType(source, R.id.tv_to_code, "field 'toCodeTextView'", TextView.class);
    target.toNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'toNameTextView'", TextView.class);
    target.fromNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'fromNameTextView'", TextView.class);
    target.fromCityTextView = Utils.findRequiredViewAsType(source, R.id.tv_from_city, "field 'fromCityTextView'", TextView.class);
    target.toCityTextView = Utils.findRequiredViewAsType(source, R.id.tv_to_city, "field 'toCityTextView'", TextView.class);
    // The etd and eta views take times, while edd and eda take dates; the adapter fills both pairs
    // from the same two timestamps.
    target.etdTextView = Utils.findRequiredViewAsType(source, R.id.tv_etd_at, "field 'etdTextView'", TextView.class);
    target.etaTextView = Utils.findRequiredViewAsType(source, R.id.tv_eta_at, "field 'etaTextView'", TextView.class);
    target.eddTextView = Utils.findRequiredViewAsType(source, R.id.tv_edd_at, "field 'eddTextView'", TextView.class);
    target.edaTextView = Utils.findRequiredViewAsType(source, R.id.tv_eda_at, "field 'edaTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the clears below still reach the holder.
    FlightListAdapter.FlightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views after unbind.
    target.airlineImageView = null;
    target.airlineTextView = null;
    target.codeTextView = null;
    target.gateTextView = null;
    target.terminalTextView = null;
    target.boardingTextView = null;
    target.fromCodeTextView = null;
    target.toCodeTextView = null;
    target.toNameTextView = null;
    target.fromNameTextView = null;
    target.fromCityTextView = null;
    target.toCityTextView = null;
    target.etdTextView = null;
    target.etaTextView = null;
    target.eddTextView = null;
    target.edaTextView = null;
  }
}
