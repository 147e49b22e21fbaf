/*
 * Bottom-sheet dialog that shows listings in a vertical RecyclerView above a search field.
 * newInstance packs a type code and the listings into the arguments. onCreate reads them back and
 * builds the ListingsAdapter, and onCreateView binds the views and attaches that adapter, so
 * onCreate must have run first.
 */
package com.lanririx.umi.bottom_sheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.adapter.ListingsAdapter;
import com.lanririx.umi.model.Listing;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;

public class ListingsFragment extends BottomSheetDialogFragment {


    public final static String ARG_TYPE = "type";
    public final static String ARG_LISTINGS = "listings";

    int type;
    private ArrayList<Listing> listings;
    private ListingsAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchField)
    EditText searchField;

    public ListingsFragment() {
    }

    /**
     * Passing the data through arguments rather than fields lets the framework recreate the
     * fragment with the same type and listings, for example after a configuration change.
     */
    public static ListingsFragment newInstance(int type, ArrayList<Listing> listings) {
        ListingsFragment listingsFragment = new ListingsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putParcelableArrayList(ARG_LISTINGS, listings);
        listingsFragment.setArguments(args);
        return listingsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, listings and adapter stay null, and the RecyclerView is given a null
        // adapter and shows nothing.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            listings = getArguments().getParcelableArrayList(ARG_LISTINGS);
            Utils.logd("listings....");
            // Requires ARG_LISTINGS in the arguments: a missing key yields null, and iterating it
            // would throw.
            for (Listing listing : listings) {
                Utils.logd("listing: " + listing.getName());
            }
            adapter = new ListingsAdapter(listings, new ListingsAdapter.ClickListener() {
                @Override
                public void onItemClickListener(int listingPosition) {

                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The dialog window background is made transparent so that only the inflated layout paints
        // the sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_listings, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void performSearchPlaces() {
        hideKeyboard();
    }

    /**
     * Needs the bound view, since searchField supplies the window token, and an attached context
     * for the system service lookup.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
    }
}
