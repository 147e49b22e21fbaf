/*
 * Lists flights in a RecyclerView, one row per Flight showing the airline, route, gate, terminal
 * and schedule. setFlight swaps in a new list and triggers a full refresh. onCreateViewHolder
 * inflates the row and records the context, and onBindViewHolder reads the item through getItem
 * and writes each value into the holder's views.
 */
package com.lanririx.umi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.model.Flight;
import com.lanririx.umi.util.ImageLoader;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FlightListAdapter extends RecyclerView.Adapter<FlightListAdapter.FlightHolder> {
	private static final String TAG = "FlightListAdapter";
	private LayoutInflater mInflater;
	private List<Flight> mFlights;
	private Context mContext;

	@Override
	public FlightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mInflater = LayoutInflater.from(parent.getContext());
		// The context saved here is the one the image loader uses in onBindViewHolder; it is
		// overwritten each time a row is created.
		mContext = parent.getContext();
		View view = mInflater.inflate(R.layout.item_flight, parent, false);
		FlightHolder viewHolder = new FlightHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(FlightHolder holder, int position) {
		Flight flight = getItem(position);
		// Logs the origin and destination codes with no separator between them, so codes CGK and
		// JED log as CGKJED.
		Utils.logd(flight.getFrom().getCode()+flight.getTo().getCode());

		holder.airlineTextView.setText(flight.getAirline().getName());
		holder.codeTextView.setText(flight.getCode());
		// Boarding, departure and arrival times all pass through Utils.getTime, so they share one
		// display format.
		holder.boardingTextView.setText(Utils.getTime(flight.getBoarding_at()));
		holder.gateTextView.setText(flight.getGate());
		holder.terminalTextView.setText(flight.getTerminal());

		holder.fromNameTextView.setText(flight.getFrom().getName());
		holder.toNameTextView.setText(flight.getTo().getName());

		holder.fromCodeTextView.setText(flight.getFrom().getCode());
		holder.toCodeTextView.setText(flight.getTo().getCode());

		holder.fromCityTextView.setText(flight.getFrom().getCity());
		holder.toCityTextView.setText(flight.getTo().getCity());

		holder.etdTextView.setText(Utils.getTime(flight.getEtd_at()));
		holder.etaTextView.setText(Utils.getTime(flight.getEta_at()));

		// Dates come from the same etd and eta timestamps as the times above, but are formatted by
		// Utils.getDate instead.
		holder.eddTextView.setText(Utils.getDate(flight.getEtd_at()));
		holder.edaTextView.setText(Utils.getDate(flight.getEta_at()));

		// Loads the airline logo as a circular image, passing the plane drawable as well; the
		// logo's relative path is appended to a fixed base address.
		ImageLoader.loadCircleImage(mContext, "https://travel-app.example/" + flight.getAirline().getLogo().getUrl(), R.drawable.plane, holder.airlineImageView);

	}

	@Override
	public int getItemCount() {
		// A list that has not been set yet counts as empty, so the RecyclerView draws no rows
		// before setFlight runs.
		if (mFlights == null) {
			return 0;
		}
		return mFlights.size();
	}

	public Flight getItem(int position) {
		// Positions outside the list throw; an in-range null entry returns null.
		if (position < 0 || getItemCount() <= position) {
			throw new IllegalArgumentException("Item position is out of adapter's range");
		} else if (mFlights.get(position) != null) {
			return mFlights.get(position);
		}
		return null;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list appear only
	 * after another notify call.
	 */
	public void setFlight(ArrayList<Flight> flights) {
		mFlights = flights;
		notifyDataSetChanged();
	}

	public class FlightHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView(R.id.iv_airline) ImageView airlineImageView;

		@BindView(R.id.tv_airline) TextView airlineTextView;
		@BindView(R.id.tv_code) TextView codeTextView;
		@BindView(R.id.tv_gate) TextView gateTextView;
		@BindView(R.id.tv_terminal) TextView terminalTextView;
		@BindView(R.id.tv_boarding_at) TextView boardingTextView;

		@BindView(R.id.tv_from_code) TextView fromCodeTextView;
		@BindView(R.id.tv_to_code) TextView toCodeTextView;
		@BindView(R.id.tv_to_name) TextView toNameTextView;
		@BindView(R.id.tv_from_name) TextView fromNameTextView;
		@BindView(R.id.tv_from_city) TextView fromCityTextView;
		@BindView(R.id.tv_to_city) TextView toCityTextView;
		@BindView(R.id.tv_etd_at) TextView etdTextView;
		@BindView(R.id.tv_eta_at) TextView etaTextView;

		@BindView(R.id.tv_edd_at) TextView eddTextView;
		@BindView(R.id.tv_eda_at) TextView edaTextView;

		public FlightHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {

		}
	}
}
