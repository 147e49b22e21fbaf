/*
 * Shows listings with their name and departure text, and marks the selected row with a check
 * image. The selected position is persisted through UserSetting rather than held in the adapter.
 * Each bind compares it with the row position, and a click reports the listing's id, stores the
 * new position and refreshes every row. The Context used for the setting is captured when rows are
 * created, so binding relies on onCreateViewHolder having run first.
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
import com.lanririx.umi.model.Listing;
import com.lanririx.umi.util.UserSetting;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;

public class ListingsAdapter extends RecyclerView.Adapter<ListingsAdapter.ViewHolder> {

    private final ArrayList<Listing> listings;
    private final ClickListener clickListener;
    private Context mContext;

    public ListingsAdapter(ArrayList<Listing> listings, ClickListener clickListener) {
        this.listings = listings;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_listing, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Listing listing = listings.get(position);
        holder.nameTextView.setText(listing.getName());
        holder.fromTextView.setText(listing.getDepartureFrom());

        // Visibility is set both ways because holders are reused; a recycled row would otherwise
        // keep the check from its earlier position.
        if (UserSetting.getSelectedListingPos(mContext) == position) {
            holder.checkImageView.setVisibility(View.VISIBLE);
        } else {
            holder.checkImageView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives listing.getId(), while the selection stored below is the
                // adapter position.
                clickListener.onItemClickListener(listing.getId());
                Utils.logd("listingPos: " + listing.getId());
                holder.checkImageView.setVisibility(View.VISIBLE);
                // position is the value captured at bind time; the full refresh then rebinds all
                // rows, hiding the mark on the previously selected one.
                UserSetting.setSelectedListingPosition(mContext, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    public interface ClickListener {
        void onItemClickListener(int listingPosition);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.fromTextView)
        TextView fromTextView;
        @BindView(R.id.checkImageView)
        ImageView checkImageView;
        @BindView(R.id.itemView)
        View itemView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
