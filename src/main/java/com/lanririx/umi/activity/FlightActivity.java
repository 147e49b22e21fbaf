/*
 * Shows the flights for one listing. onCreate inflates the layout, binds the views, enables the up
 * button, reads the listing id from the intent and then calls setFlights. setFlights sends that id
 * to the shared Api client asynchronously, and its callback hides the progress bar in every
 * outcome. A non-null result is reversed and shown through a new FlightListAdapter with a linear
 * layout manager; a failed call ends with a short toast.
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
import com.lanririx.umi.adapter.FlightListAdapter;
import com.lanririx.umi.model.Flight;
import com.lanririx.umi.network.Api;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightActivity extends AppCompatActivity {

    private static final String TAG = "FlightActivity";

    @BindView(R.id.toolbar_title)
    TextView toolbarTextView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pb_loading_indicator)
    ProgressBar pb_loading_indicator;

    private FlightListAdapter flightListAdapter;
    private int listingId;
    private int currentPackage;

    /**
     * Replaced as a whole by the response body, which can be null.
     */
    private ArrayList<Flight> flights = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight);

        // Has to come after setContentView, since the callback in setFlights uses the bound
        // recyclerView and pb_loading_indicator.
        ButterKnife.bind(this);

        setTitle("Penerbangan");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // 0 when the intent has no listing_id extra; that 0 is then sent as the id in the request.
        listingId = getIntent().getIntExtra("listing_id", 0);

        setFlights();
    }

    public void setFlights() {
        Api api = Api.getInstance(FlightActivity.this);

        // The request carries listingId, so it has to be read before this runs; Retrofit runs both
        // callbacks on the main thread.
        api.getApiClient().getFlights(listingId).enqueue(new Callback<ArrayList<Flight>>() {
            @Override
            public void onResponse(Call<ArrayList<Flight>> call, Response<ArrayList<Flight>> response) {
                // For non-2xx responses Retrofit gives a null body, so the spinner hides and no
                // list or toast appears.
                flights = response.body();

                pb_loading_indicator.setVisibility(View.GONE);

                if (flights != null) {
                    flightListAdapter = new FlightListAdapter();
                    // Reversing in place puts the last flight from the server at the top: flights
                    // 1, 2, 3 are displayed as 3, 2, 1.
                    Collections.reverse(flights);
                    flightListAdapter.setFlight(flights);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FlightActivity.this);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(flightListAdapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Flight>> call, Throwable t) {
                pb_loading_indicator.setVisibility(View.GONE);
                // Reached only for transport or conversion failures, not for HTTP error codes.
                Toast.makeText(FlightActivity.this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
