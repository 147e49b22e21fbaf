/*
 * Shows a list of itineraries in a RecyclerView, one row per item, with the description converted
 * from HTML to text and the title placed in the date field. The list is swapped in whole through
 * setItineraries, which triggers a full refresh. Until a list is set the count is zero, so no rows
 * are created or bound.
 */
package com.lanririx.umi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.model.Itinerary;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ItineraryListAdapter extends RecyclerView.Adapter<ItineraryListAdapter.ItineraryHolder> {
    private static final String TAG = ItineraryListAdapter.class.getSimpleName();

    private List<Itinerary> mItineraries;
    private LayoutInflater mInflater;

    @Override
    public ItineraryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context each time a row is created and kept in a
        // field; only this method reads it.
        mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.item_itinerary, parent, false);
        return new ItineraryHolder(view);
    }

    @Override
    public void onBindViewHolder(ItineraryHolder holder, int position) {
        Itinerary item = getItem(position);
        holder.descriptionText.setText(Utils.html2text(item.getDescription()));
        holder.dateText.setText(item.getTitle());
    }

    @Override
    public int getItemCount() {
        if (mItineraries == null) return 0;
        return mItineraries.size();
    }

    public Itinerary getItem(int position){
        // Rejects any index outside 0..size-1; with no list set, getItemCount is 0, so every
        // position throws.
        if (position < 0 || position >= getItemCount()) {
            throw new IllegalArgumentException("Item position is out of adapter's range");
        }
        if (mItineraries.get(position) != null) return mItineraries.get(position);
        return null;
    }

    public void setItineraries(ArrayList<Itinerary> itineraries) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify call.
        mItineraries = itineraries;
        notifyDataSetChanged();
    }

    public class ItineraryHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_itinerary_description)   TextView descriptionText;
        @BindView(R.id.tv_itinerary_date)   TextView dateText;

        public ItineraryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is registered as a click target, handled by the holder's own onClick.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
