/*
 * Binds the six view fields of LwlBankCardActivity to their views by id and clears them again.
 * Each lookup fails with an error naming the field if the view is missing or of the wrong type.
 * unbind may succeed only once: it drops its reference to the target and throws
 * IllegalStateException on any later call.
 */
package com.mimeza.mobile.juyang.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlBankCardActivity_ViewBinding implements Unbinder {
  private LwlBankCardActivity target;

  @UiThread
  public LwlBankCardActivity_ViewBinding(LwlBankCardActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LwlBankCardActivity_ViewBinding(LwlBankCardActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.add_bank_bt = Utils.findRequiredViewAsType(source, R.id.add_bank_bt, "field 'add_bank_bt'", TextView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    LwlBankCardActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a repeated call reaches the exception above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerView = null;
    target.add_bank_bt = null;
    target.no_network = null;
    target.btn_refresh = null;
  }
}
