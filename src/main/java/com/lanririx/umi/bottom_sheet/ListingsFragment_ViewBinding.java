/*
 * Assigns the fragment's list and search field from the views under a source view, and nulls them
 * on unbind. The stored target is cleared first, so a second unbind throws instead of running
 * twice.
 */
package com.lanririx.umi.bottom_sheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class ListingsFragment_ViewBinding implements Unbinder {
  private ListingsFragment target;

  @UiThread
  public ListingsFragment_ViewBinding(ListingsFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'searchField'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchField = null;
  }
}
