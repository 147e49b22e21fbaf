/*
 * Shows the itinerary of one listing. onCreate inflates the layout, binds the toolbar title, list
 * and progress views, enables the up button, reads the listing id and calls setItineraries.
 * setItineraries fetches that listing's entries through the shared Api client asynchronously, and
 * its callback hides the progress bar whatever the outcome. A non-null result is reversed and
 * shown through a new ItineraryListAdapter with a linear layout manager; a failed call shows a
 * short toast.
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
import com.lanririx.umi.adapter.ItineraryListAdapter;
import com.lanririx.umi.model.Itinerary;
import com.lanririx.umi.network.Api;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItineraryActivity extends AppCompatActivity {

    private static final String TAG = "ItineraryActivity";

    @BindView(R.id.toolbar_title)
    TextView toolbarTextView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pb_loading_indicator)
    ProgressBar pb_loading_indicator;

    private ItineraryListAdapter itineraryListAdapter;
    private int listingId;
    private int currentPackage;

    /**
     * Replaced as a whole by the response body, which can be null.
     */
    private ArrayList<Itinerary> itineraries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itinerary);

        // Has to come after setContentView, because the callback in setItineraries touches the
        // bound recyclerView and pb_loading_indicator.
        ButterKnife.bind(this);

        setTitle("Itinerary");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // 0 when the intent has no listing_id extra, and that 0 is then used in the request.
        listingId = getIntent().getIntExtra("listing_id", 0);

        setItineraries();
    }

    /**
     * Every call sends a new request, and every successful reply installs a new adapter.
     */
    public void setItineraries() {
        Api api = Api.getInstance(ItineraryActivity.this);

        // enqueue returns at once; Retrofit runs onResponse and onFailure on the main thread, so
        // views can be updated in them.
        api.getApiClient().getItineraries(listingId).enqueue(new Callback<ArrayList<Itinerary>>() {
            @Override
            public void onResponse(Call<ArrayList<Itinerary>> call, Response<ArrayList<Itinerary>> response) {
                // Retrofit gives a null body for a non-2xx response, which hides the spinner and
                // shows neither the list nor the toast.
                itineraries = response.body();

                pb_loading_indicator.setVisibility(View.GONE);

                if (itineraries != null) {
                    itineraryListAdapter = new ItineraryListAdapter();
                    // Reversal happens in place before the adapter receives the list: entries for
                    // days 1, 2, 3 from the server are displayed as 3, 2, 1.
                    Collections.reverse(itineraries);
                    itineraryListAdapter.setItineraries(itineraries);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ItineraryActivity.this);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(itineraryListAdapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Itinerary>> call, Throwable t) {
                pb_loading_indicator.setVisibility(View.GONE);
                // Reached for transport or conversion failures, not for HTTP error codes.
                Toast.makeText(ItineraryActivity.this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
