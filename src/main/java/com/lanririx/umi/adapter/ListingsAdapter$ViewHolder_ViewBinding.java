/*
 * Assigns a listing row holder's name, origin, check-mark and row views from the matching ids
 * under a source view, and nulls them on unbind. Unbind may run only once, because the stored
 * target is cleared first and a second call throws.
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

public class ListingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListingsAdapter.ViewHolder target;

  @UiThread
  public ListingsAdapter$ViewHolder_ViewBinding(ListingsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.fromTextView, "field 'fromTextView'", TextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.checkImageView, "field 'checkImageView'", ImageView.class);
    // itemView is looked up by id without a type check, as a plain View, unlike the three typed
    // lookups above.
    target.itemView = Utils.findRequiredView(source, R.id.itemView, "field 'itemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.fromTextView = null;
    target.checkImageView = null;
    target.itemView = null;
  }
}
