/*
 * Renders Category objects into rows inflated from item_itinerary; each bound row shows the title
 * as is and the meta description with its HTML turned into text by Utils.html2text. The list
 * arrives through setCategories, which also makes RecyclerView rebind every row. getItem checks
 * positions, so an index out of range fails with IllegalArgumentException instead of the list's
 * own exception.
 */
package com.lanririx.umi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.activity.ArticleListActivity;
import com.lanririx.umi.model.Category;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows article categories as rows of title and description. Tapping a row opens
 * ArticleListActivity with the category's id.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryHolder> {
	private List<Category> mCategories;
	private Context mContext;

	@Override
	public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Kept for the click handlers; a row is always created here before it is bound, so
		// mContext is set before any click.
		mContext = parent.getContext();
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_itinerary, parent, false);
		return new CategoryHolder(view);
	}

	@Override
	public void onBindViewHolder(CategoryHolder holder, int position) {
		final Category category = getItem(position);
		holder.titleText.setText(category.getTitle());
		holder.descriptionText.setText(Utils.html2text(category.getMetaDescription()));
		// Each bind sets a new listener, replacing the one that a recycled row had for its earlier
		// category; category is final so the click sees this row's item.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(mContext, ArticleListActivity.class);
				// ArticleListActivity receives the id under the key category_id.
				i.putExtra("category_id", category.getId());
				mContext.startActivity(i);
			}
		});
	}

	@Override
	public int getItemCount() {
		// No list set yet counts as empty.
		if (mCategories == null) {
			return 0;
		}
		return mCategories.size();
	}

	public Category getItem(int position) {
		// With three categories, positions 0 to 2 pass, and 3 or -1 throw.
		if (position < 0 || getItemCount() <= position) {
			throw new IllegalArgumentException("Item position is out of adapter's range");
		}
		return mCategories.get(position);
	}

	public void setCategories(ArrayList<Category> categories) {
		// Kept by reference, not copied. Later changes need another notifyDataSetChanged.
		mCategories = categories;
		notifyDataSetChanged();
	}

	public class CategoryHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_itinerary_date) TextView titleText;
		@BindView(R.id.tv_itinerary_description) TextView descriptionText;

		public CategoryHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
