/*
 * Shows the itineraries for one day header as a list. newInstance keeps only the itineraries whose
 * day equals the header and stores that subset, the header and a position in the arguments.
 * onCreate restores them, and onCreateView binds the views, creates an ItineraryListAdapter and
 * hands it the subset.
 */
package com.lanririx.umi.fragment;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.adapter.ItineraryListAdapter;
import com.lanririx.umi.model.Itinerary;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;

public class ItineraryDetailFragment extends Fragment {
    private static final String TAG = ItineraryDetailFragment.class.getSimpleName();

    private final static String ARG_ITINERARIES = "arg_itineraries";
    private final static String ARG_HEADER = "arg_header";
    private final static String ARG_POSITION = "arg_position";

    private int position;
    private String header;
    @BindView(R.id.rv_list_itineraries)   RecyclerView rv_list_itineraries;
    @BindView(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.pb_loading_indicator) ProgressBar pb_loading_indicator;
    private ArrayList<Itinerary> itineraries;

    // rv adapter
    private ItineraryListAdapter mItineraryListAdapter;

    public ItineraryDetailFragment() {
        // Required empty public constructor
    }

    public static ItineraryDetailFragment newInstance(ArrayList<Itinerary> itineraries, String header, int position) {
        ItineraryDetailFragment fragment = new ItineraryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POSITION, position);
        bundle.putString(ARG_HEADER, header);
        // Filtering happens before the arguments are written, so the fragment stores only its own
        // day's items. For example, with items whose days are A, B, A and header A, the stored
        // list holds the first and third.
        ArrayList<Itinerary> itineraries1 = new ArrayList<>();
        for (Itinerary itinerary : itineraries){
            Utils.logd("itinerary: " + itinerary.getDescription());
            // equals is called on header, so a null header throws, while an item with a null day
            // simply does not match.
            if(header.equals(itinerary.getDay())){
                itineraries1.add(itinerary);
            }
        }
        bundle.putParcelableArrayList(ARG_ITINERARIES, itineraries1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments itineraries stays null, and the adapter then reports zero items.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
            header = getArguments().getString(ARG_HEADER);
            itineraries = getArguments().getParcelableArrayList(ARG_ITINERARIES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_itinerary_detail, container, false);
        ButterKnife.bind(this, view);
        rv_list_itineraries.setLayoutManager(new LinearLayoutManager(getContext()));
        mItineraryListAdapter = new ItineraryListAdapter();
        rv_list_itineraries.setAdapter(mItineraryListAdapter);
        // A new adapter is created on each view creation and given the argument list, which it
        // keeps by reference.
        mItineraryListAdapter.setItineraries(itineraries);
        // Declares that content changes do not alter the RecyclerView's own size, so it can skip a
        // relayout on updates.
        rv_list_itineraries.setHasFixedSize(true);
        return view;
    }
}
