/*
 * Connects AddressManagerActivity's view fields to the views in its content tree by id, and wires
 * the add button's clicks to onViewClicked. The constructor fills every field. unbind clears them
 * again and detaches the click listener, and it may run only once because a second call throws.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  /**
   * Kept so unbind can remove the click listener set on the add button.
   */
  private View view2131230798;

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // With no root given, lookups start from the window's decor view, which holds the layout set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all these ids.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_add_bt, "field 'mAddAddress' and method 'onViewClicked'");
    target.mAddAddress = Utils.castView(view, R.id.address_add_bt, "field 'mAddAddress'", TextView.class);
    view2131230798 = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a quick
    // double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mAddressManagerRv = Utils.findRequiredViewAsType(source, R.id.adddress_manager_recyclerview, "field 'mAddressManagerRv'", RecyclerView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.icon_no_commission_ll, "field 'noResult'", LinearLayout.class);
    target.noDataImageView = Utils.findRequiredViewAsType(source, R.id.no_data_imageView, "field 'noDataImageView'", ImageView.class);
    target.noResultText = Utils.findRequiredViewAsType(source, R.id.item_money_withdraw_hint_tv, "field 'noResultText'", TextView.class);
    target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", RelativeLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    // target is nulled just below, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mAddAddress = null;
    target.mRefresh = null;
    target.mAddressManagerRv = null;
    target.noResult = null;
    target.noDataImageView = null;
    target.noResultText = null;
    target.no_network = null;
    target.btn_refresh = null;

    view2131230798.setOnClickListener(null);
    view2131230798 = null;
  }
}
