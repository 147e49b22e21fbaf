/*
 * Wires the four views of one article row into an ArticleHolder's fields and nulls them on unbind.
 * ButterKnife.bind in the holder's constructor runs this lookup against the row's item view.
 * unbind clears the stored target first, so a repeated call throws instead of touching the holder
 * again.
 */
package com.lanririx.umi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class ArticleListAdapter$ArticleHolder_ViewBinding implements Unbinder {
  private ArticleListAdapter.ArticleHolder target;

  @UiThread
  public ArticleListAdapter$ArticleHolder_ViewBinding(ArticleListAdapter.ArticleHolder target,
      View source) {
    this.target = target;

    // Ids must exist in the item layout; a missing one makes the lookup throw while the holder is
    // being constructed.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_description, "field 'descriptionText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_title, "field 'titleText'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.authorTextView, "field 'authorTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListAdapter.ArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
    target.titleText = null;
    target.authorTextView = null;
    target.imageView = null;
  }
}
