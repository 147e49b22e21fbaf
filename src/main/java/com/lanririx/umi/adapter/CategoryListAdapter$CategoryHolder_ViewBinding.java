/*
 * Looks up the row's two TextViews in the item view and stores them in CategoryHolder's fields:
 * titleText from tv_itinerary_date and descriptionText from tv_itinerary_description. ButterKnife
 * throws at once if either id is missing or not a TextView. unbind nulls both fields and may run
 * only once.
 */
package com.lanririx.umi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

/**
 * Binds CategoryHolder's title and description views from its item view.
 */
public class CategoryListAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CategoryListAdapter.CategoryHolder target;

  @UiThread
  public CategoryListAdapter$CategoryHolder_ViewBinding(CategoryListAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_date, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_description, "field 'descriptionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.descriptionText = null;
  }
}
