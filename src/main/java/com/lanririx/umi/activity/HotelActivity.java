/*
 * Shows the hotels for one listing. onCreate inflates a layout, binds the toolbar title, list and
 * progress views, enables the up button, reads the listing id and then calls setHotels. setHotels
 * asks the shared Api client for that listing's hotels asynchronously, and its callback hides the
 * progress bar either way. A non-null result goes to a new HotelListAdapter in the order the
 * server sent it; a failed call shows a short toast.
 */
package com.lanririx.umi.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.adapter.HotelListAdapter;
import com.lanririx.umi.model.LHotel;
import com.lanririx.umi.network.Api;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotelActivity extends AppCompatActivity {

    private static final String TAG = "HotelActivity";

    @BindView(R.id.toolbar_title)
    TextView toolbarTextView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pb_loading_indicator)
    ProgressBar pb_loading_indicator;

    private HotelListAdapter hotelListAdapter;
    private int listingId;
    private int currentPackage;

    /**
     * Replaced as a whole by the response body, which can be null.
     */
    private ArrayList<LHotel> hotels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_itinerary layout, so that layout must contain the toolbar_title,
        // recyclerView and pb_loading_indicator ids bound here.
        setContentView(R.layout.activity_itinerary);

        ButterKnife.bind(this);

        setTitle("Daftar Hotel");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Falls back to 0 if the intent lacks a listing_id extra, and 0 is then sent as the id.
        listingId = getIntent().getIntExtra("listing_id", 0);

        setHotels();
    }

    public void setHotels() {
        Api api = Api.getInstance(HotelActivity.this);

        // Runs without blocking, and both callbacks arrive on the main thread; listingId must
        // already be read at this point.
        api.getApiClient().getHotels(listingId).enqueue(new Callback<ArrayList<LHotel>>() {
            @Override
            public void onResponse(Call<ArrayList<LHotel>> call, Response<ArrayList<LHotel>> response) {
                // A non-2xx response gives a null body, so the spinner hides and neither the list
                // nor the toast appears.
                hotels = response.body();

                pb_loading_indicator.setVisibility(View.GONE);

                if (hotels != null) {
                    hotelListAdapter = new HotelListAdapter();
                    // Unlike the other list screens, there is no reversal here, so hotels keep the
                    // server's order.
                    hotelListAdapter.setHotels(hotels);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HotelActivity.this);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(hotelListAdapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<LHotel>> call, Throwable t) {
                pb_loading_indicator.setVisibility(View.GONE);
                // Only transport or conversion failures end up here.
                Toast.makeText(HotelActivity.this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
