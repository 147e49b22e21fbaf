/*
 * Lists hotel stays in a RecyclerView, each row with hotel details, check-in and check-out dates,
 * a photo, a small map and a directions control. onBindViewHolder fills the text views, wires the
 * directions tap, and calls bindView, which tags the map view with the row's LHotel. Each holder
 * requests its GoogleMap once, in its constructor, so the map can arrive before or after a bind.
 * setMapLocation is called from both paths and draws only once both the map and the tag are
 * present.
 */
package com.lanririx.umi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lanririx.umi.R;
import com.lanririx.umi.model.LHotel;
import com.lanririx.umi.util.ImageLoader;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.HotelHolder> {
	private static final String TAG = "HotelListAdapter";
	private LayoutInflater mInflater;
	private List<LHotel> mHotels;
	private Context mContext;
	private GoogleMap gmap;
	private float lat;
	private float lon = 0;

	@Override
	public HotelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mInflater = LayoutInflater.from(parent.getContext());
		// The context kept here serves the directions intent, the image loader and MapsInitializer
		// in every holder.
		mContext = parent.getContext();
		View view = mInflater.inflate(R.layout.item_hotel, parent, false);
		HotelHolder holder = new HotelHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(HotelHolder holder, int position) {
		final LHotel lhotel = getItem(position);

		holder.nameTextView.setText(lhotel.getHotel().getName());
		holder.cityTextView.setText(lhotel.getHotel().getCity().getName());
		// The star value goes straight to the rating bar; a star value of 4 sets the rating to
		// 4.0.
		holder.ratingBar.setRating(lhotel.getHotel().getStar());
		holder.desctiptionTextView.setText(lhotel.getHotel().getDescription());
		// Check-in and check-out dates use Utils.getDateFullyear, a different formatter from the
		// one the flight list uses.
		holder.checkinTextView.setText(Utils.getDateFullyear(lhotel.getCheckin_at()));
		holder.checkoutTextView.setText(Utils.getDateFullyear(lhotel.getCheckout_at()));

		holder.directionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The hotel's lat and lon strings go into the maps URL unparsed. With no saddr, the
				// route starts from the user's own location.
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse("http://maps.google.com/maps?daddr="
								+ lhotel.getHotel().getLat() + "," + lhotel.getHotel().getLon()));
				mContext.startActivity(intent);
			}
		});

		lat = Float.parseFloat(lhotel.getHotel().getLat());
		lon = Float.parseFloat(lhotel.getHotel().getLon());

		// Passes the position rather than the item, so bindView reads the entry from mHotels
		// directly, without getItem's range check.
		holder.bindView(position);
		ImageLoader.loadImageWithNoCache(mContext,
				"https://travel-app.example/" + lhotel.getHotel().getPhoto().getUrl(),
				holder.photoImageView);

	}

	@Override
	public int getItemCount() {
		if (mHotels == null) {
			return 0;
		}
		return mHotels.size();
	}

	public LHotel getItem(int position) {
		if (position < 0 || getItemCount() <= position) {
			throw new IllegalArgumentException("Item position is out of adapter's range");
		} else if (mHotels.get(position) != null) {
			return mHotels.get(position);
		}
		return null;
	}

	public void setHotels(ArrayList<LHotel> hotels) {
		mHotels = hotels;
		notifyDataSetChanged();
	}

	public class HotelHolder extends RecyclerView.ViewHolder implements View.OnClickListener, OnMapReadyCallback {

		@BindView(R.id.tv_city) TextView cityTextView;
		@BindView(R.id.tv_name) TextView nameTextView;
		@BindView(R.id.iv_hotel) ImageView photoImageView;
		@BindView(R.id.tv_description) TextView desctiptionTextView;
		@BindView(R.id.ratingBar) RatingBar ratingBar;
		@BindView(R.id.checkinTextView) TextView checkinTextView;
		@BindView(R.id.checkoutTextView) TextView checkoutTextView;

		@BindView(R.id.mapView) MapView mapView;
		@BindView(R.id.directionLayout) RelativeLayout directionButton;

		private final View layout;
		private GoogleMap map;


		public HotelHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);

			layout = itemView;

			// onCreate with a null bundle starts the map view's lifecycle so that getMapAsync can
			// deliver onMapReady later; the map is requested once per holder, not once per bind.
			if(mapView != null){
				mapView.onCreate(null);
				mapView.getMapAsync(this);
			}
		}

		@Override
		public void onClick(View view) {

		}

		@Override
		public void onMapReady(GoogleMap googleMap) {

			// Initializes the maps library with the adapter's context before the map is stored and
			// drawn on.
			MapsInitializer.initialize(mContext);
			map = googleMap;
			setMapLocation();
		}

		/**
		 * Returns early until the map has arrived and bindView has tagged the map view, so
		 * whichever of onMapReady and bindView comes second does the drawing; on a recycled holder
		 * each bind redraws with the new tag.
		 */
		private void setMapLocation() {
			if(map == null) return;

			LHotel lHotel = (LHotel) mapView.getTag();
			if(lHotel == null) return;

			// The latitude and longitude strings are parsed as floats, so a non-numeric value
			// throws NumberFormatException; zoom level 15 centres the camera on the hotel at
			// street scale.
			final LatLng location =  new LatLng(Float.parseFloat(lHotel.getHotel().getLat()), Float.parseFloat(lHotel.getHotel().getLon()));
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
			// A recycled holder's map drops the marker of the hotel it showed before.
			map.clear();
			Marker marker = map.addMarker(new MarkerOptions().position(location));
			marker.showInfoWindow();
			map.getUiSettings().setZoomControlsEnabled(true);
			map.getUiSettings().setZoomGesturesEnabled(true);
			map.getUiSettings().setMyLocationButtonEnabled(true);
			map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		}

		/**
		 * Sets two tags: the row layout gets this holder and the map view gets the hotel, which
		 * setMapLocation reads back with a cast.
		 */
		private void bindView(int position){
			LHotel lHotel = mHotels.get(position);
			layout.setTag(this);
			mapView.setTag(lHotel);
			setMapLocation();
		}

	}
}
