/*
 * Binds SaiFragment's four view fields from the inflated layout through ButterKnife, throwing an
 * exception that names the field when a view is missing or of another type; unbind clears them and
 * refuses a second call.
 */
package com.lanririx.umi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanririx.umi.R;

public class SaiFragment_ViewBinding implements Unbinder {
  private SaiFragment target;

  @UiThread
  public SaiFragment_ViewBinding(SaiFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.transTextView = Utils.findRequiredViewAsType(source, R.id.transTextView, "field 'transTextView'", TextView.class);
    target.btn_start_stop = Utils.findRequiredViewAsType(source, R.id.btn_start_stop, "field 'btn_start_stop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the exception above.
    this.target = null;

    target.textView = null;
    target.titleTextView = null;
    target.transTextView = null;
    target.btn_start_stop = null;
  }
}
