/*
 * Binds a MoneyWithdrawAdapter.AdapterViewHolder. The constructor finds seven views in the row by
 * id and writes them into the holder's fields, and unbind nulls all seven and drops the holder
 * reference. ButterKnife.bind reaches this class by adding _ViewBinding to the holder's nested
 * class name.
 */
package com.mimeza.mobile.juyang.activity.withdraw.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class MoneyWithdrawAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException instead of clearing twice.
   */
  private MoneyWithdrawAdapter.AdapterViewHolder target;

  @UiThread
  public MoneyWithdrawAdapter$AdapterViewHolder_ViewBinding(
      MoneyWithdrawAdapter.AdapterViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, when the id is absent or the
    // view has the wrong type, for example when icon is not a RoundCornerImageView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundCornerImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ratio = Utils.findRequiredViewAsType(source, R.id.ratio, "field 'ratio'", TextView.class);
    target.withdrawAwaitIv = Utils.findRequiredViewAsType(source, R.id.withdraw_await_iv, "field 'withdrawAwaitIv'", ImageView.class);
    target.moneyWithdrayRl = Utils.findRequiredViewAsType(source, R.id.money_withdray_rl, "field 'moneyWithdrayRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyWithdrawAdapter.AdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released while the holder object itself stays
    // reachable.
    target.icon = null;
    target.title = null;
    target.price = null;
    target.money = null;
    target.ratio = null;
    target.withdrawAwaitIv = null;
    target.moneyWithdrayRl = null;
  }
}
