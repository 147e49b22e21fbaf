/*
 * Connects ArticleActivity's four view fields to views in its layout and clears them again in
 * unbind. The one-argument constructor looks the views up under the activity window's decor view,
 * and the two-argument one accepts any root view.
 */
package com.lanririx.umi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_description, "field 'descriptionText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_itinerary_title, "field 'titleText'", TextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.authorTextView, "field 'authorTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
    target.titleText = null;
    target.authorTextView = null;
    target.imageView = null;
  }
}
