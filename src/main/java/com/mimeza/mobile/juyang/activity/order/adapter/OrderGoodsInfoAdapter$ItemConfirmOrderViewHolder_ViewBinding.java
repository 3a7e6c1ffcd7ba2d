/*
 * Fills the eighteen view fields of an ItemConfirmOrderViewHolder from the confirm-order goods
 * layout, and clears them in unbind. The constructor finds every view by id under the row's root
 * and casts it to the exact type the field declares, including the custom RoundCornerImageView for
 * the picture. The holder's own ButterKnife.bind call reaches this class by name. So the fields
 * are set once when the holder is created, and the adapter's bind code can use them without null
 * checks on every later bind of a recycled holder.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.mimeza.mobile.juyang.R;

public class OrderGoodsInfoAdapter$ItemConfirmOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here. It is nulled by unbind to mark the bindings as cleared.
   */
  private OrderGoodsInfoAdapter.ItemConfirmOrderViewHolder target;

  public OrderGoodsInfoAdapter$ItemConfirmOrderViewHolder_ViewBinding(
      OrderGoodsInfoAdapter.ItemConfirmOrderViewHolder target, View source) {
    this.target = target;

    // The picture view must be a RoundCornerImageView in the layout. A plain ImageView would fail
    // the type check and throw IllegalStateException when the holder is built.
    target.itemOrderConfirmOrderGoodsInfoImg = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_img, "field 'itemOrderConfirmOrderGoodsInfoImg'", RoundCornerImageView.class);
    target.itemOrderConfirmOrderGoodsInfoTitle = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_title, "field 'itemOrderConfirmOrderGoodsInfoTitle'", TextView.class);
    target.itemOrderConfirmOrderGoodsInfoSpecs = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_specs, "field 'itemOrderConfirmOrderGoodsInfoSpecs'", TextView.class);
    // Currency view next to the price. The adapter hides it for the 免费 price and shows it for any
    // other price.
    target.itemOrderConfirmOrderGoodsInfoPriceMoney = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_price_money, "field 'itemOrderConfirmOrderGoodsInfoPriceMoney'", TextView.class);
    target.itemOrderConfirmOrderGoodsInfoPrice = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_price, "field 'itemOrderConfirmOrderGoodsInfoPrice'", TextView.class);
    target.itemOrderConfirmOrderGoodsInfoNumSymbol = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_num_symbol, "field 'itemOrderConfirmOrderGoodsInfoNumSymbol'", TextView.class);
    target.itemOrderConfirmOrderGoodsInfoNum = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_num, "field 'itemOrderConfirmOrderGoodsInfoNum'", TextView.class);
    // Price container. The adapter hides it when price is absent or gson_price is present.
    target.itemOrderConfirmOrderGoodsInfoPriceLl = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_price_ll, "field 'itemOrderConfirmOrderGoodsInfoPriceLl'", LinearLayout.class);
    // Optional action button. The adapter hides it and clears its listener on every bind, and
    // shows it only when btFlag is true.
    target.itemOrderConfirmOrderGoodsInfoBt = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_bt, "field 'itemOrderConfirmOrderGoodsInfoBt'", TextView.class);
    target.itemOrderConfirmOrderGoodsInfoAppointmentTimeTitle = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_appointment_time_title, "field 'itemOrderConfirmOrderGoodsInfoAppointmentTimeTitle'", TextView.class);
    target.itemOrderConfirmOrderGoodsInfoAppointmentTimeDate = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_appointment_time_date, "field 'itemOrderConfirmOrderGoodsInfoAppointmentTimeDate'", TextView.class);
    target.itemOrderConfirmOrderGoodsInfoAppointmentTimeMember = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_appointment_time_member, "field 'itemOrderConfirmOrderGoodsInfoAppointmentTimeMember'", TextView.class);
    // Appointment container holding the title, date and member texts bound just above it. The
    // adapter shows it when appointmentTitle is present, and gone_appointment hides it.
    target.itemOrderConfirmOrderGoodsInfoAppointmentTime = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_appointment_time, "field 'itemOrderConfirmOrderGoodsInfoAppointmentTime'", RelativeLayout.class);
    // Minus button. Its handler lowers the count text by one but never below 1.
    target.itemOrderConfirmOrderGoodsInfoOrderReduce = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_order_reduce, "field 'itemOrderConfirmOrderGoodsInfoOrderReduce'", ImageView.class);
    // Quantity text. The minus, plus and dialog handlers parse it back with Integer.parseInt or
    // Integer.valueOf, so it must only ever hold a plain integer.
    target.itemOrderConfirmOrderGoodsInfoOrderNum = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_order_num, "field 'itemOrderConfirmOrderGoodsInfoOrderNum'", TextView.class);
    // Plus button. Its handler raises the count by one up to 200 and shows a toast beyond that.
    target.itemOrderConfirmOrderGoodsInfoOrderAdd = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_order_add, "field 'itemOrderConfirmOrderGoodsInfoOrderAdd'", ImageView.class);
    // Wrapper around minus, count and plus. The adapter hides all three together when the row has
    // gone_num.
    target.itemOrderConfirmOrderGoodsInfoOrderNumLayout = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_order_num_layout, "field 'itemOrderConfirmOrderGoodsInfoOrderNumLayout'", RelativeLayout.class);
    target.itemOrderConfirmOrderGoodsInfoRoot = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_order_goods_info_root, "field 'itemOrderConfirmOrderGoodsInfoRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy taken so the field can be cleared before the views are released.
    OrderGoodsInfoAdapter.ItemConfirmOrderViewHolder target = this.target;
    // Unbinding twice is rejected. After the first call target is null, so the second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the eighteen view references so the holder no longer pins the row's views through
    // these fields.
    target.itemOrderConfirmOrderGoodsInfoImg = null;
    target.itemOrderConfirmOrderGoodsInfoTitle = null;
    target.itemOrderConfirmOrderGoodsInfoSpecs = null;
    target.itemOrderConfirmOrderGoodsInfoPriceMoney = null;
    target.itemOrderConfirmOrderGoodsInfoPrice = null;
    target.itemOrderConfirmOrderGoodsInfoNumSymbol = null;
    target.itemOrderConfirmOrderGoodsInfoNum = null;
    target.itemOrderConfirmOrderGoodsInfoPriceLl = null;
    target.itemOrderConfirmOrderGoodsInfoBt = null;
    target.itemOrderConfirmOrderGoodsInfoAppointmentTimeTitle = null;
    target.itemOrderConfirmOrderGoodsInfoAppointmentTimeDate = null;
    target.itemOrderConfirmOrderGoodsInfoAppointmentTimeMember = null;
    target.itemOrderConfirmOrderGoodsInfoAppointmentTime = null;
    target.itemOrderConfirmOrderGoodsInfoOrderReduce = null;
    target.itemOrderConfirmOrderGoodsInfoOrderNum = null;
    target.itemOrderConfirmOrderGoodsInfoOrderAdd = null;
    target.itemOrderConfirmOrderGoodsInfoOrderNumLayout = null;
    target.itemOrderConfirmOrderGoodsInfoRoot = null;
  }
}
