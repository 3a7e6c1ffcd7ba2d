/*
 * Connects a reply-slip list holder to the eight views of its item layout, and later disconnects
 * them. The constructor looks up each view by id inside the inflated row and stores it in the
 * matching holder field. ButterKnife.bind in the holder's constructor is what reaches this class.
 * unbind drops the holder reference first and then nulls every field, so it can run only once per
 * binding.
 */
package com.mimeza.mobile.juyang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class ReplySlipEffectiveAdapter$ReplySlipViewEffectiveHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already released.
   */
  private ReplySlipEffectiveAdapter.ReplySlipViewEffectiveHolder target;

  @UiThread
  public ReplySlipEffectiveAdapter$ReplySlipViewEffectiveHolder_ViewBinding(ReplySlipEffectiveAdapter.ReplySlipViewEffectiveHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the row
    // or the view is not the stated class, so the layout and the field types must stay in step.
    target.mItemReplySlipEffectiveStoreLogo = Utils.findRequiredViewAsType(source, R.id.item_reply_slip_effective_store_logo, "field 'mItemReplySlipEffectiveStoreLogo'", ImageView.class);
    target.mItemReplySlipEffectiveStoreName = Utils.findRequiredViewAsType(source, R.id.item_reply_slip_effective_store_name, "field 'mItemReplySlipEffectiveStoreName'", TextView.class);
    target.mItemReplySlipEffectiveGoodsLogo = Utils.findRequiredViewAsType(source, R.id.item_reply_slip_effective_goods_logo, "field 'mItemReplySlipEffectiveGoodsLogo'", ImageView.class);
    target.mItemReplySlipEffectiveGoodsName = Utils.findRequiredViewAsType(source, R.id.item_reply_slip_effective_goods_name, "field 'mItemReplySlipEffectiveGoodsName'", TextView.class);
    target.mItemReplySlipEffectiveGoodsPriceSymbol = Utils.findRequiredViewAsType(source, R.id.item_reply_slip_effective_goods_price_symbol, "field 'mItemReplySlipEffectiveGoodsPriceSymbol'", TextView.class);
    target.mItemReplySlipEffectiveGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_reply_slip_effective_goods_price, "field 'mItemReplySlipEffectiveGoodsPrice'", TextView.class);
    target.mItemReplySlipEffectiveBt = Utils.findRequiredViewAsType(source, R.id.item_reply_slip_effective_bt, "field 'mItemReplySlipEffectiveBt'", TextView.class);
    target.mItemReplySlipEffectiveDate = Utils.findRequiredViewAsType(source, R.id.item_reply_slip_effective_date, "field 'mItemReplySlipEffectiveDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplySlipEffectiveAdapter.ReplySlipViewEffectiveHolder target = this.target;
    // A second unbind finds a null target here and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemReplySlipEffectiveStoreLogo = null;
    target.mItemReplySlipEffectiveStoreName = null;
    target.mItemReplySlipEffectiveGoodsLogo = null;
    target.mItemReplySlipEffectiveGoodsName = null;
    target.mItemReplySlipEffectiveGoodsPriceSymbol = null;
    target.mItemReplySlipEffectiveGoodsPrice = null;
    target.mItemReplySlipEffectiveBt = null;
    target.mItemReplySlipEffectiveDate = null;
  }
}
