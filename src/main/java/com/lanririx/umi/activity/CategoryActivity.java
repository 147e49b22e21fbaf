/*
 * Shows the list of article categories. onCreate inflates the layout, binds the toolbar title,
 * list and progress views through ButterKnife, enables the up button and then calls setCategories.
 * setCategories fetches the categories asynchronously through the shared Api client, and its
 * callback hides the progress bar whether the call succeeds or fails. On a non-null body it
 * reverses the list and attaches a new adapter and linear layout manager to the RecyclerView; a
 * failed call shows a short toast instead.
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
import com.lanririx.umi.adapter.CategoryListAdapter;
import com.lanririx.umi.model.Category;
import com.lanririx.umi.network.Api;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryActivity extends AppCompatActivity {

    private static final String TAG = "CategoryActivity";

    @BindView(R.id.toolbar_title)
    TextView toolbarTextView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pb_loading_indicator)
    ProgressBar pb_loading_indicator;

    private CategoryListAdapter categoryListAdapter;
    private int listingId;
    private int currentPackage;

    /**
     * Starts empty and is replaced as a whole by the response body, which can be null.
     */
    private ArrayList<Category> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // Has to come after setContentView, because the bound views are looked up in the inflated
        // layout; the callback in setCategories relies on recyclerView and pb_loading_indicator
        // already being set here.
        ButterKnife.bind(this);

        setTitle("Kategori Artikel");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Becomes 0 when the starting intent carries no listing_id extra.
        listingId = getIntent().getIntExtra("listing_id", 0);

        setCategories();
    }

    /**
     * Each call starts a new request, and each successful response builds a new adapter rather
     * than refilling the old one.
     */
    public void setCategories() {
        Api api = Api.getInstance(CategoryActivity.this);

        // enqueue does not block; Retrofit on Android runs both callbacks on the main thread, so
        // they can change views directly.
        api.getApiClient().getCategories().enqueue(new Callback<ArrayList<Category>>() {
            @Override
            public void onResponse(Call<ArrayList<Category>> call, Response<ArrayList<Category>> response) {
                // Retrofit returns a null body for non-2xx responses, so an HTTP error hides the
                // spinner and leaves the list empty without showing the toast.
                categories = response.body();

                pb_loading_indicator.setVisibility(View.GONE);

                if (categories != null) {
                    categoryListAdapter = new CategoryListAdapter();
                    // The list is reversed in place before the adapter gets it, so the server's
                    // last item shows first: items A, B, C from the server are displayed as C, B,
                    // A.
                    Collections.reverse(categories);
                    categoryListAdapter.setCategories(categories);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CategoryActivity.this);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(categoryListAdapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Category>> call, Throwable t) {
                pb_loading_indicator.setVisibility(View.GONE);
                // Only transport-level problems reach here, such as no connection or a body that
                // cannot be converted.
                Toast.makeText(CategoryActivity.this, "Gagal memuat data", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
