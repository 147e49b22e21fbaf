/*
 * Shows articles in a RecyclerView and opens ArticleActivity when a row is tapped. setArticles
 * stores the list and asks for a full redraw; the RecyclerView then calls onCreateViewHolder to
 * inflate rows and onBindViewHolder to fill each one through getItem. The context saved in
 * onCreateViewHolder is reused for image loading and for starting the activity.
 */
package com.lanririx.umi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanririx.umi.R;
import com.lanririx.umi.activity.ArticleActivity;
import com.lanririx.umi.model.Article;
import com.lanririx.umi.util.ImageLoader;
import com.lanririx.umi.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ArticleHolder> {
	private static final String TAG = "ArticleListAdapter";
	private LayoutInflater mInflater;
	private List<Article> mArticles;
	private Context mContext;

	@Override
	public ArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mInflater = LayoutInflater.from(parent.getContext());
		mContext = parent.getContext();
		View view = mInflater.inflate(R.layout.item_article, parent, false);
		ArticleHolder holder = new ArticleHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ArticleHolder holder, int position) {
		final Article category = getItem(position);


		holder.titleText.setText(Utils.html2text(category.getTitle()));
		String content = Utils.html2text(category.getContent());
		// Cuts the converted text to at most 100 characters and always appends an ellipsis: a
		// 250-character body shows its first 100 characters plus "...", while a 40-character body
		// shows all 40 plus "...".
		holder.descriptionText.setText(content.substring(0, Math.min(100, content.length())) + "...");
		holder.authorTextView.setText(category.getAdmin().getName());

		ImageLoader.loadImageWithNoCache(mContext,
				"https://travel-app.example/" + category.getPict().getUrl(),
				holder.imageView);

		// Set on every bind, this listener replaces the one the holder set in its constructor; the
		// final category it captures ties each tap to the article bound to that row.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The extras carry the raw title and content, not the html2text versions shown in
				// the row.
				Intent i = new Intent(mContext, ArticleActivity.class);
				i.putExtra("title", category.getTitle());
				i.putExtra("content", category.getContent());
				i.putExtra("admin", category.getAdmin().getName());
				i.putExtra("photo_url", category.getPict().getUrl());
				mContext.startActivity(i);
			}
		});
	}

	@Override
	public int getItemCount() {
		if (mArticles == null) {
			return 0;
		}
		return mArticles.size();
	}

	/**
	 * Positions below 0 or at or past the count throw; an in-range null entry returns null.
	 */
	public Article getItem(int position) {
		if (position < 0 || getItemCount() <= position) {
			throw new IllegalArgumentException("Item position is out of adapter's range");
		} else if (mArticles.get(position) != null) {
			return mArticles.get(position);
		}

		return null;
	}


	public void setArticles(ArrayList<Article> articles) {
		mArticles = articles;
		notifyDataSetChanged();
	}

	public class ArticleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.tv_itinerary_description) TextView descriptionText;
		@BindView(R.id.tv_itinerary_title) TextView titleText;
		@BindView(R.id.authorTextView) TextView authorTextView;
		@BindView(R.id.imageView) ImageView imageView;

		public ArticleHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {

		}
	}

}
