/*
 * Connects eight Button fields of a TawafActivity to views found by id, and later clears them. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any root view it is given. unbind may run only once: a second call finds target already
 * null and throws.
 */
package com.lanririx.umi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class TawafActivity_ViewBinding implements Unbinder {
  private TawafActivity target;

  @UiThread
  public TawafActivity_ViewBinding(TawafActivity target) {
    // Passes the decor view to the other constructor, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TawafActivity_ViewBinding(TawafActivity target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with a field name that only labels the failure message;
    // btn_twf_1 to btn_twf_7 map to btn_start_1 to btn_start_7.
    target.btn_start = Utils.findRequiredViewAsType(source, R.id.btn_twf_start, "field 'btn_start'", Button.class);
    target.btn_start_1 = Utils.findRequiredViewAsType(source, R.id.btn_twf_1, "field 'btn_start_1'", Button.class);
    target.btn_start_2 = Utils.findRequiredViewAsType(source, R.id.btn_twf_2, "field 'btn_start_2'", Button.class);
    target.btn_start_3 = Utils.findRequiredViewAsType(source, R.id.btn_twf_3, "field 'btn_start_3'", Button.class);
    target.btn_start_4 = Utils.findRequiredViewAsType(source, R.id.btn_twf_4, "field 'btn_start_4'", Button.class);
    target.btn_start_5 = Utils.findRequiredViewAsType(source, R.id.btn_twf_5, "field 'btn_start_5'", Button.class);
    target.btn_start_6 = Utils.findRequiredViewAsType(source, R.id.btn_twf_6, "field 'btn_start_6'", Button.class);
    target.btn_start_7 = Utils.findRequiredViewAsType(source, R.id.btn_twf_7, "field 'btn_start_7'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TawafActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_start = null;
    target.btn_start_1 = null;
    target.btn_start_2 = null;
    target.btn_start_3 = null;
    target.btn_start_4 = null;
    target.btn_start_5 = null;
    target.btn_start_6 = null;
    target.btn_start_7 = null;
  }
}
