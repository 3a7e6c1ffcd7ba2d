/*
 * Shows a list of order rows in a RecyclerView; each row is a map of strings to values. Its "type"
 * entry selects one of six layouts: store title, goods item, shop goods, confirm-order goods,
 * confirm-order footer, or goods with order number. getItemViewType maps the type,
 * onCreateViewHolder inflates the layout and holder, and onBindViewHolder fills the views from the
 * map. Row taps go to the LwlOnItemClickListener with the position. Confirm-order quantity,
 * coupon, invoice and remark actions post events on the default EventBus. Quantities and remarks
 * are kept per store uuid in two maps shared by every row.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.ConfirmOrderActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ShopConfirmOrderActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.view.dialog.NumDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the raw RecyclerView.Adapter. onBindViewHolder therefore receives a plain ViewHolder and
 * has to pick the branch with instanceof.
 */
public class OrderGoodsInfoAdapter extends RecyclerView.Adapter {

    /**
     * The six view-type constants equal the raw "type" values 1 to 6, so getItemViewType maps each
     * value to the constant of the same number.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_ITEM_SHOP = 3;//店铺
    private static final int TYPE_ITEM_CONFIRM_ORDER = 4;//确认订单页面
    private static final int TYPE_ITEM_CONFIRM_ORDER_BOTTOM = 5;//确认订单页面——底部
    private static final int TYPE_ITEM_ADD_ORDER_NUMBER = 6;//给订单加订单编号
    /**
     * Besides inflating and image loading, the quantity click handler tests this context's class.
     * Only a ConfirmOrderActivity or ShopConfirmOrderActivity context can open the number dialog.
     */
    private Context mContext;
    /**
     * Rows read by position on every bind. This may be null, which getItemCount reports as zero
     * rows. setmDatas replaces it as a whole.
     */
    private List<Map<String, Object>> mDatas;
    private LayoutInflater inflater;
    /**
     * Receives the tapped view and the bound position for title, item, shop, button and
     * order-number taps.
     */
    private LwlOnItemClickListener mLwlOnItemClickListener;
    /**
     * Last storeUuid read while binding a confirm-order goods row. It is kept across binds, so a
     * goods row without its own storeUuid uses whatever value the previously bound row left.
     */
    private String mStoreUuid="";

    /**
     * Remark text per store uuid, written by the footer watchers. The whole map is posted on each
     * change, so receivers see every store's remark, not only the edited one.
     */
    Map<String, String> remarks = new HashMap<>();
    /**
     * Chosen quantity per store uuid, written by the minus, plus and dialog handlers and posted
     * whole in each CONFIRM_ORDER_CODE_BUY_NUM event. A later change for the same store overwrites
     * the earlier entry.
     */
    Map<String, Integer> buyNum = new HashMap<>();

    /**
     * The inflater is built once from the given context and reused for every row layout.
     */
    public OrderGoodsInfoAdapter(Context mContext, List<Map<String, Object>> mDatas, LwlOnItemClickListener mLwlOnItemClickListener) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mLwlOnItemClickListener = mLwlOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Each case inflates with attachToRoot false so RecyclerView can attach the view itself.
        // The holder constructor then binds its fields through ButterKnife.
        switch (viewType) {
            case TYPE_TITLE: {
                v = inflater.inflate(R.layout.layout_item_order_goods_title, parent, false);
                RecyclerView.ViewHolder h = new TitleViewHolder(v);
                return h;
            }
            case TYPE_ITEM: {
                v = inflater.inflate(R.layout.layout_item_order_goods_info, parent, false);
                RecyclerView.ViewHolder h = new ItemViewHolder(v);
                return h;
            }
            case TYPE_ITEM_SHOP: {
                v = inflater.inflate(R.layout.layout_item_order_shop_goods_info, parent, false);
                RecyclerView.ViewHolder h = new ItemShopViewHolder(v);
                return h;
            }
            case TYPE_ITEM_CONFIRM_ORDER: {
                v = inflater.inflate(R.layout.layout_item_order_confirm_order_goods_info, parent, false);
                RecyclerView.ViewHolder h = new ItemConfirmOrderViewHolder(v);
                return h;
            }
            case TYPE_ITEM_CONFIRM_ORDER_BOTTOM: {
                v = inflater.inflate(R.layout.layout_item_order_confirm_order_goods_info_bottom, parent, false);
                RecyclerView.ViewHolder h = new ItemConfirmOrderBottomViewHolder(v);
                return h;
            }
            case TYPE_ITEM_ADD_ORDER_NUMBER: {
                v = inflater.inflate(R.layout.layout_item_order_goods_info_add_order_number, parent, false);
                RecyclerView.ViewHolder h = new ItemViewAddOrderNumberViewHolder(v);
                return h;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder class, which onCreateViewHolder fixed from the row type.
        // Each branch therefore reads only the keys its own layout uses.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;

            // flag is read through its string form. Boolean.valueOf is true only for "true" in any
            // letter case, so any other present value hides the arrow.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("flag"))) {
                if (Boolean.valueOf(mDatas.get(position).get("flag").toString())) {
                    ((TitleViewHolder) holder).mItemOrderGoodsTitleRightImg.setVisibility(View.VISIBLE);
                } else {
                    ((TitleViewHolder) holder).mItemOrderGoodsTitleRightImg.setVisibility(View.GONE);
                    ((TitleViewHolder) holder).mItemOrderGoodsInfoTitleRoot.setOnClickListener(null);
                }
            }
            ((TitleViewHolder) holder).mItemOrderGoodsInfoTitleRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLwlOnItemClickListener.onItemClick(v, position);
                }
            });
            // Store name and logo are applied only when present, so a recycled holder keeps its
            // earlier text or image when a row lacks them.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("storeName")))
                viewHolder.mItemOrderGoodsTitleTv.setText(mDatas.get(position).get("storeName").toString());
            // Logo loading sits in a try block, so a failure there only prints the stack trace and
            // the already bound views stay as set.
            try {
                if (AppUtils.notIsEmpty(mDatas.get(position).get("storeLogo"))) {
                    LoadImageUtil.loadImage(mDatas.get(position).get("storeLogo").toString(), viewHolder.mItemOrderGoodsTitleLogo, R.drawable.lwl_default_load_bg_store_details);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Button visibility and listener are reset first because holders are reused. Otherwise
            // a button shown for an earlier row would stay visible and clickable on this one.
            viewHolder.mItemOrderGoodsInfoBt.setVisibility(View.GONE);
            viewHolder.mItemOrderGoodsInfoBt.setOnClickListener(null);

            // The button appears only when btFlag reads as "true". In that case btText must be
            // present too, since its toString is called directly.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("btFlag"))) {
                if (Boolean.valueOf(mDatas.get(position).get("btFlag").toString())) {
                    viewHolder.mItemOrderGoodsInfoBt.setVisibility(View.VISIBLE);
                    viewHolder.mItemOrderGoodsInfoBt.setText(mDatas.get(position).get("btText").toString());
                    viewHolder.mItemOrderGoodsInfoBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLwlOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            }
            // AppUtils.strImgSize is appended to the picture URL before ImageUtils.showImg loads
            // it into the rounded image view.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("picUrl")))
                ImageUtils.showImg(mContext, mDatas.get(position).get("picUrl").toString()+ AppUtils.strImgSize, viewHolder.mItemOrderGoodsInfoImg);
            // The name key is spelled productNAme in every branch, and rows must supply it with
            // exactly that spelling. Concatenating "" turns any non-string value into text.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("productNAme")))
                viewHolder.mItemOrderGoodsInfoName.setText(mDatas.get(position).get("productNAme") + "");
            if (AppUtils.notIsEmpty(mDatas.get(position).get("specValue")))
                viewHolder.mItemOrderGoodsInfoSpecs.setText(mDatas.get(position).get("specValue") + "");
            if (AppUtils.notIsEmpty(mDatas.get(position).get("buyNum")))
                viewHolder.mItemOrderGoodsInfoNum.setText(mDatas.get(position).get("buyNum") + "");
            // These three views are made visible before the hide flags run, so a recycled holder
            // does not carry a hidden state over from another row.
            viewHolder.mItemOrderGoodsInfoNumX.setVisibility(View.VISIBLE);
            viewHolder.mItemOrderGoodsInfoNumBottom.setVisibility(View.VISIBLE);
            viewHolder.mItemOrderGoodsInfoSpecs.setVisibility(View.VISIBLE);
            // The hide flags are only tested with AppUtils.notIsEmpty, not parsed as booleans.
            // gone_num uses INVISIBLE so the quantity area keeps its space, while goneBuyNum and
            // gone_spec remove their views from the layout.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("goneBuyNum")))
                viewHolder.mItemOrderGoodsInfoNumX.setVisibility(View.GONE);
            if (AppUtils.notIsEmpty(mDatas.get(position).get("gone_num")))
                viewHolder.mItemOrderGoodsInfoNumBottom.setVisibility(View.INVISIBLE);
            if (AppUtils.notIsEmpty(mDatas.get(position).get("gone_spec")))
                viewHolder.mItemOrderGoodsInfoSpecs.setVisibility(View.GONE);

            ((ItemViewHolder) holder).mItemOrderGoodsInfoRoot.setOnClickListener(view -> mLwlOnItemClickListener.onItemClick(view, position));

        } else if (holder instanceof ItemShopViewHolder) {
            ItemShopViewHolder viewHolder = (ItemShopViewHolder) holder;
            // The currency view starts visible on each bind; the 免费 checks below may hide it
            // again.
            viewHolder.mItemOrderShopGoodsInfoPriceMoney.setVisibility(View.VISIBLE);
            viewHolder.mItemOrderShopGoodsInfoBt.setVisibility(View.GONE);
            viewHolder.mItemOrderShopGoodsInfoBt.setOnClickListener(null);

            if (AppUtils.notIsEmpty(mDatas.get(position).get("picUrl"))) {
                ImageUtils.showImg(mContext, mDatas.get(position).get("picUrl").toString()+ AppUtils.strImgSize, viewHolder.mItemOrderShopGoodsInfoImg);
            }
            // price and productPrice both write the price text. When a row has both, productPrice
            // runs later and wins.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("price"))) {
                viewHolder.mItemOrderShopGoodsInfoPrice.setText(mDatas.get(position).get("price").toString());
                // A price already given as 免费 hides the currency view, since the text itself needs
                // no currency mark.
                if (mDatas.get(position).get("price").toString().equals("免费")) {
                    viewHolder.mItemOrderShopGoodsInfoPriceMoney.setVisibility(View.GONE);
                }
            }
            // priceLl "true" shows the price container and any other present value hides it. An
            // absent entry leaves the recycled state unchanged.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("priceLl"))) {
                if (Boolean.valueOf(mDatas.get(position).get("priceLl").toString())) {
                    viewHolder.mItemOrderShopGoodsInfoPriceLl.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mItemOrderShopGoodsInfoPriceLl.setVisibility(View.GONE);
                }
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("btFlag"))) {
                if (Boolean.valueOf(mDatas.get(position).get("btFlag").toString())) {
                    viewHolder.mItemOrderShopGoodsInfoBt.setVisibility(View.VISIBLE);
                    viewHolder.mItemOrderShopGoodsInfoBt.setText(mDatas.get(position).get("btText").toString());
                    viewHolder.mItemOrderShopGoodsInfoBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLwlOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            }
            // desc works only as a visibility flag; descInfo supplies the text, trimmed of
            // surrounding spaces.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("desc"))) {
                if (Boolean.valueOf(mDatas.get(position).get("desc").toString())) {
                    viewHolder.mItemOrderShopGoodsInfoDesc.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mItemOrderShopGoodsInfoDesc.setVisibility(View.GONE);
                }
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("descInfo")))
                viewHolder.mItemOrderShopGoodsInfoDesc.setText(mDatas.get(position).get("descInfo").toString().trim());

            ((ItemShopViewHolder) holder).mItemOrderShopGoodsInfoRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLwlOnItemClickListener.onItemClick(v, position);
                }
            });

            // Title text comes from productNAme as its plain string form.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("productNAme")))
                viewHolder.mItemOrderShopGoodsInfoTitle.setText(mDatas.get(position).get("productNAme").toString());
            if (AppUtils.notIsEmpty(mDatas.get(position).get("productPrice"))) {
                viewHolder.mItemOrderShopGoodsInfoPrice.setText(mDatas.get(position).get("productPrice").toString() + "");
                // The check compares the displayed text, so only exactly "0.00" becomes 免费 with
                // the currency view hidden. For example "0.0" or "0" is shown unchanged.
                if (viewHolder.mItemOrderShopGoodsInfoPrice.getText().toString().equals("0.00")) {
                    viewHolder.mItemOrderShopGoodsInfoPrice.setText("免费");
                    viewHolder.mItemOrderShopGoodsInfoPriceMoney.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof ItemConfirmOrderViewHolder) {
            //确认订单页面
            ItemConfirmOrderViewHolder viewHolder = (ItemConfirmOrderViewHolder) holder;
            // Same reset as the other goods rows, so a reused holder starts with the button hidden
            // and without a listener.
            viewHolder.itemOrderConfirmOrderGoodsInfoBt.setVisibility(View.GONE);
            viewHolder.itemOrderConfirmOrderGoodsInfoBt.setOnClickListener(null);


            // Updates the shared mStoreUuid before finalStoreUuid copies it further down for this
            // row's handlers.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("storeUuid")))
                mStoreUuid = mDatas.get(position).get("storeUuid").toString();

            if (AppUtils.notIsEmpty(mDatas.get(position).get("picUrl"))) {
                ImageUtils.showImg(mContext, mDatas.get(position).get("picUrl").toString()+ AppUtils.strImgSize, viewHolder.itemOrderConfirmOrderGoodsInfoImg);
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("productNAme")))
                viewHolder.itemOrderConfirmOrderGoodsInfoTitle.setText(mDatas.get(position).get("productNAme").toString());


            if (AppUtils.notIsEmpty(mDatas.get(position).get("specValue"))) {
                viewHolder.itemOrderConfirmOrderGoodsInfoSpecs.setText(mDatas.get(position).get("specValue") + "");
            }
            // Reset to visible, then gone_spec makes it INVISIBLE. The space is kept here, unlike
            // the plain goods row, which uses GONE.
            viewHolder.itemOrderConfirmOrderGoodsInfoSpecs.setVisibility(View.VISIBLE);
            if (AppUtils.notIsEmpty(mDatas.get(position).get("gone_spec"))) {
                viewHolder.itemOrderConfirmOrderGoodsInfoSpecs.setVisibility(View.INVISIBLE);
            }
            // The price block appears only when price is present. A price of "免费" (after trimming)
            // hides the currency view and shows 免费, while "59.00" shows the currency view and the
            // value.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("price"))) {
                viewHolder.itemOrderConfirmOrderGoodsInfoPriceLl.setVisibility(View.VISIBLE);
                if (TextUtils.equals(mDatas.get(position).get("price").toString().trim(), "免费")) {
                    viewHolder.itemOrderConfirmOrderGoodsInfoPriceMoney.setVisibility(View.GONE);
                    viewHolder.itemOrderConfirmOrderGoodsInfoPrice.setText("免费");
                } else {
                    viewHolder.itemOrderConfirmOrderGoodsInfoPriceMoney.setVisibility(View.VISIBLE);
                    viewHolder.itemOrderConfirmOrderGoodsInfoPrice.setText(mDatas.get(position).get("price").toString());
                }
                // With car_product_num present, the symbol and that number appear beside the
                // price; without it both are removed.
                if (AppUtils.notIsEmpty(mDatas.get(position).get("car_product_num"))) {
                    viewHolder.itemOrderConfirmOrderGoodsInfoNumSymbol.setVisibility(View.VISIBLE);
                    viewHolder.itemOrderConfirmOrderGoodsInfoNum.setVisibility(View.VISIBLE);
                    viewHolder.itemOrderConfirmOrderGoodsInfoNum.setText(mDatas.get(position).get("car_product_num").toString());
                } else {
                    viewHolder.itemOrderConfirmOrderGoodsInfoNumSymbol.setVisibility(View.GONE);
                    viewHolder.itemOrderConfirmOrderGoodsInfoNum.setVisibility(View.GONE);
                }
            } else {
                viewHolder.itemOrderConfirmOrderGoodsInfoPriceLl.setVisibility(View.GONE);
            }
            // gson_price is checked after the price logic and hides the whole price block whenever
            // it is present.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("gson_price"))) {
                viewHolder.itemOrderConfirmOrderGoodsInfoPriceLl.setVisibility(View.GONE);
            }
            //商品一共有多少件
            if (AppUtils.notIsEmpty(mDatas.get(position).get("buyNum"))) {
                // The quantity text comes straight from buyNum. The handlers below parse it back,
                // so it has to be an integer string.
                viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.setText(mDatas.get(position).get("buyNum") + "");
            }

            // Copies mStoreUuid at bind time, so this row's handlers keep its store even after
            // other rows rebind and change the shared field.
            final String finalStoreUuid = mStoreUuid;
            // The dialog result replaces the shown quantity, is stored under this row's store, and
            // the whole buyNum map is posted.
            NumDialog.OnNumDialogItemClickListener mNumDialogItemClickListener = new NumDialog.OnNumDialogItemClickListener() {

                @Override
                public void onDialogItemClick(View view, int number) {
                    viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.setText(number + "");
                    buyNum.put(finalStoreUuid, number);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_BUY_NUM, buyNum));

                }
            };

            viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The current quantity is parsed from the text and passed as the dialog's
                    // starting value. With a context that is neither confirm-order activity, the
                    // tap does nothing.
                    if (mContext instanceof ConfirmOrderActivity){
                        ((ConfirmOrderActivity) mContext).showNumDialog(Integer.valueOf(viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.getText().toString().trim()), mNumDialogItemClickListener);
                    } else if (mContext instanceof ShopConfirmOrderActivity){
                        ((ShopConfirmOrderActivity) mContext).showNumDialog(Integer.valueOf(viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.getText().toString().trim()), mNumDialogItemClickListener);
                    }

                }
            });

            // gone_num removes the minus, count and plus together; otherwise the group is made
            // visible again for reused holders.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("gone_num"))) {
                viewHolder.itemOrderConfirmOrderGoodsInfoOrderNumLayout.setVisibility(View.GONE);
            } else {
                viewHolder.itemOrderConfirmOrderGoodsInfoOrderNumLayout.setVisibility(View.VISIBLE);
            }

            // Same button rule as the other goods rows: btFlag "true" shows it with btText and
            // reports taps with this position.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("btFlag"))) {
                if (Boolean.valueOf(mDatas.get(position).get("btFlag").toString())) {
                    viewHolder.itemOrderConfirmOrderGoodsInfoBt.setVisibility(View.VISIBLE);
                    viewHolder.itemOrderConfirmOrderGoodsInfoBt.setText(mDatas.get(position).get("btText").toString());
                    viewHolder.itemOrderConfirmOrderGoodsInfoBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLwlOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            }

            // The appointment block shows when appointmentTitle is present, and each of its three
            // texts comes from its own key, trimmed.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("appointmentTitle"))) {
                viewHolder.itemOrderConfirmOrderGoodsInfoAppointmentTime.setVisibility(View.VISIBLE);
                if (AppUtils.notIsEmpty(mDatas.get(position).get("appointmentTitle")))
                    viewHolder.itemOrderConfirmOrderGoodsInfoAppointmentTimeTitle.setText(mDatas.get(position).get("appointmentTitle").toString().trim());
                if (AppUtils.notIsEmpty(mDatas.get(position).get("appointmentDate")))
                    viewHolder.itemOrderConfirmOrderGoodsInfoAppointmentTimeDate.setText(mDatas.get(position).get("appointmentDate").toString().trim());
                if (AppUtils.notIsEmpty(mDatas.get(position).get("appointmentMember")))
                    viewHolder.itemOrderConfirmOrderGoodsInfoAppointmentTimeMember.setText(mDatas.get(position).get("appointmentMember").toString().trim());

            } else {
                viewHolder.itemOrderConfirmOrderGoodsInfoAppointmentTime.setVisibility(View.GONE);
            }
            // gone_appointment runs last, so it hides the block even when appointmentTitle is
            // present.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("gone_appointment"))) {
                viewHolder.itemOrderConfirmOrderGoodsInfoAppointmentTime.setVisibility(View.GONE);
            }
            // Minus stops at 1: with "1" the tap returns with no change and no event. With "3" it
            // shows 2, stores 2 for finalStoreUuid and posts buyNum.
            viewHolder.itemOrderConfirmOrderGoodsInfoOrderReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int number = Integer.parseInt(viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.getText().toString().trim());
                    if (number == 1) {
                        return;
                    }
                    number--;
                    viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.setText(number + "");
                    buyNum.put(finalStoreUuid, number);
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_BUY_NUM, buyNum));
                }
            });
            // Plus stops at 200: at "200" or more it only shows a toast. At "199" it becomes 200,
            // is stored and is posted like the minus path.
            viewHolder.itemOrderConfirmOrderGoodsInfoOrderAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int number = Integer.parseInt(viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.getText().toString().trim());
                    if (number >= 200) {

                        ToastManager.show("最多只能买200件");
                        return;
                    }
                    number++;
                    viewHolder.itemOrderConfirmOrderGoodsInfoOrderNum.setText(number + "");
                    buyNum.put(finalStoreUuid, number);

                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_BUY_NUM, buyNum));
                }
            });

        } else if (holder instanceof ItemConfirmOrderBottomViewHolder) {
            //确认订单页面--底部
            ItemConfirmOrderBottomViewHolder viewHolder = (ItemConfirmOrderBottomViewHolder) holder;

            // The footer reads its own storeUuid, separate from the shared mStoreUuid that the
            // goods rows use.
            String storeUuid = "";
            if (AppUtils.notIsEmpty(mDatas.get(position).get("storeUuid")))
                storeUuid = mDatas.get(position).get("storeUuid").toString();
            // Total, coupon, platform coupon, affix, ship type and invoice texts are each set only
            // when their key is present, so a missing key leaves the reused view's earlier text.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("totalPrice")))
                viewHolder.mConfirmOrderPreferentialPriceTotalprice.setText(mDatas.get(position).get("totalPrice").toString());
            // A couponsPrice of "无" hides the store-coupon row; any other value is shown as the
            // coupon amount and makes the row visible.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("couponsPrice"))) {
                if (mDatas.get(position).get("couponsPrice").toString().equals("无")) {
                    viewHolder.confirmOrderCoupons.setVisibility(View.GONE);
                } else {
                    viewHolder.confirmOrderCouponsPrice.setText(mDatas.get(position).get("couponsPrice").toString());
                    viewHolder.confirmOrderCoupons.setVisibility(View.VISIBLE);
                }
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("platCouponsPrice")))
                viewHolder.mConfirmOrderPlatformCouponsPrice.setText(mDatas.get(position).get("platCouponsPrice").toString());

            viewHolder.confirmOrderCoupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store coupon event carries the row position, while the platform coupon
                    // (3101) and invoice (CONFIRM_ORDER_CODE_INVOICE) events carry the store uuid.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_CHOICE_COUPON, position));
                }
            });
            // Shared by the platform-coupon, invoice and remarks handlers, so all three report
            // this footer's store.
            final String finalStoreUuid = storeUuid;
            viewHolder.mConfirmOrderPlatformCoupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_CHOICE_PLAT_COUPON, finalStoreUuid));
                }
            });

            if (AppUtils.notIsEmpty(mDatas.get(position).get("affix")))
                viewHolder.confirmOrderTotalAffix.setText(mDatas.get(position).get("affix").toString());
            // reduction is compared with the exact string "-0.00元". That value, or one failing
            // AppUtils.notIsEmpty, hides the discount row, while "-5.00元" for example shows it
            // with that text.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("reduction")) && !mDatas.get(position).get("reduction").equals("-0.00元")) {
                viewHolder.confirmOrderPreferential.setVisibility(View.VISIBLE);
                viewHolder.confirmOrderPreferentialPrice.setText(mDatas.get(position).get("reduction").toString());
            } else {
                viewHolder.confirmOrderPreferential.setVisibility(View.GONE);
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("shipType")))
                viewHolder.confirmOrderShipType.setText(mDatas.get(position).get("shipType").toString());
            if (AppUtils.notIsEmpty(mDatas.get(position).get("invoiceInfo")))
                viewHolder.confirmOrderInvoiceName.setText(mDatas.get(position).get("invoiceInfo").toString());

            // 发票
            viewHolder.confirmOrderInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Posts the store uuid so the receiver knows which store's invoice to edit.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_INVOICE, finalStoreUuid));
                }
            });

            //备注
            if (viewHolder.mRemarksWatcher != null)
                viewHolder.confirmOrderRemarks.removeTextChangedListener(viewHolder.mRemarksWatcher);
            // The previous watcher is removed just before this line because the EditText survives
            // recycling. Otherwise typing would also overwrite the remark of every store this
            // holder showed before, and post once per stale watcher.
            viewHolder.mRemarksWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Each text change stores the full current text for this footer's store and
                    // posts the whole remarks map.
                    remarks.put(finalStoreUuid, s.toString());
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CONFIRM_ORDER_CODE_REMARKS, remarks));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // Added after the watcher is stored on the holder, so the next bind of this holder can
            // find and remove it.
            viewHolder.confirmOrderRemarks.addTextChangedListener(viewHolder.mRemarksWatcher);
        } else if (holder instanceof ItemViewAddOrderNumberViewHolder) {
            //添加订单编号
            ItemViewAddOrderNumberViewHolder viewHolder = (ItemViewAddOrderNumberViewHolder) holder;
            // Hides the button and drops its listener before the flag check, as in the other goods
            // branches.
            viewHolder.mItemOrderGoodsInfoBt.setVisibility(View.GONE);
            viewHolder.mItemOrderGoodsInfoBt.setOnClickListener(null);

            if (AppUtils.notIsEmpty(mDatas.get(position).get("btFlag"))) {
                if (Boolean.valueOf(mDatas.get(position).get("btFlag").toString())) {
                    viewHolder.mItemOrderGoodsInfoBt.setVisibility(View.VISIBLE);
                    viewHolder.mItemOrderGoodsInfoBt.setText(mDatas.get(position).get("btText").toString());
                    viewHolder.mItemOrderGoodsInfoBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLwlOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            }
            // Picture, name, spec and quantity follow the same keys and rules as the plain goods
            // row.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("picUrl")))
                ImageUtils.showImg(mContext, mDatas.get(position).get("picUrl").toString()+ AppUtils.strImgSize, viewHolder.mItemOrderGoodsInfoImg);
            if (AppUtils.notIsEmpty(mDatas.get(position).get("productNAme")))
                viewHolder.mItemOrderGoodsInfoName.setText(mDatas.get(position).get("productNAme") + "");
            if (AppUtils.notIsEmpty(mDatas.get(position).get("specValue")))
                viewHolder.mItemOrderGoodsInfoSpecs.setText(mDatas.get(position).get("specValue") + "");
            if (AppUtils.notIsEmpty(mDatas.get(position).get("buyNum")))
                viewHolder.mItemOrderGoodsInfoNum.setText(mDatas.get(position).get("buyNum") + "");
            // These flags only hide views. They are tested for presence, not read as booleans.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("goneBuyNum")))
                viewHolder.mItemOrderGoodsInfoNumX.setVisibility(View.GONE);
            if (AppUtils.notIsEmpty(mDatas.get(position).get("gone_num")))
                viewHolder.mItemOrderGoodsInfoNumBottom.setVisibility(View.INVISIBLE);
            if (AppUtils.notIsEmpty(mDatas.get(position).get("gone_spec")))
                viewHolder.mItemOrderGoodsInfoSpecs.setVisibility(View.GONE);

            // orderId is shown after the fixed 订单编号 label and padding spaces.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderId")))
                viewHolder.mItemOrderGoodsInfoOrderNumber.setText("订单编号         "+mDatas.get(position).get("orderId"));

            ((ItemViewAddOrderNumberViewHolder) holder).mItemOrderGoodsInfoRoot.setOnClickListener(view -> mLwlOnItemClickListener.onItemClick(view, position));

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // type must be present and its string form must parse as an integer, or this throws. For
        // example "4" gives TYPE_ITEM_CONFIRM_ORDER.
        int viewType = Integer.valueOf(mDatas.get(position).get("type").toString());
        if (viewType == 1) {
            return TYPE_TITLE;
        } else if (viewType == 2) {
            return TYPE_ITEM;
        } else if (viewType == 3) {
            return TYPE_ITEM_SHOP;
        } else if (viewType == 4) {
            return TYPE_ITEM_CONFIRM_ORDER;
        } else if (viewType == 5) {
            return TYPE_ITEM_CONFIRM_ORDER_BOTTOM;
        } else if (viewType == 6) {
            return TYPE_ITEM_ADD_ORDER_NUMBER;
        }

        // Values outside 1 to 6 fall back to RecyclerView's default view type, 0.
        return super.getItemViewType(position);
    }

    /**
     * Holder for the store title row: right arrow, logo, store name and the clickable root.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_goods_title_right_img)
        ImageView mItemOrderGoodsTitleRightImg;
        @BindView(R.id.item_order_goods_title_logo)
        ImageView mItemOrderGoodsTitleLogo;
        @BindView(R.id.item_order_goods_title_tv)
        TextView mItemOrderGoodsTitleTv;
        @BindView(R.id.item_order_goods_info_title_root)
        LinearLayout mItemOrderGoodsInfoTitleRoot;

        public TitleViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching _ViewBinding class and fills the @BindView
            // fields, so they are set before any bind reads them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain goods row. It shares ids with ItemViewAddOrderNumberViewHolder, which adds only the
     * order number text.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_goods_info_img)
        RoundCornerImageView mItemOrderGoodsInfoImg;
        @BindView(R.id.item_order_goods_info_name)
        TextView mItemOrderGoodsInfoName;
        @BindView(R.id.item_order_goods_info_specs)
        TextView mItemOrderGoodsInfoSpecs;
        @BindView(R.id.item_order_goods_info_num)
        TextView mItemOrderGoodsInfoNum;
        @BindView(R.id.item_order_goods_info_numx)
        TextView mItemOrderGoodsInfoNumX;
        @BindView(R.id.item_order_goods_info_bt)
        TextView mItemOrderGoodsInfoBt;
        @BindView(R.id.item_order_goods_info_root)
        LinearLayout mItemOrderGoodsInfoRoot;
        @BindView(R.id.item_order_goods_info_num_bottom)
        LinearLayout mItemOrderGoodsInfoNumBottom;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shop goods row with a picture, title, price, optional description and optional button.
     */
    public class ItemShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_shop_goods_info_img)
        RoundCornerImageView mItemOrderShopGoodsInfoImg;
        @BindView(R.id.item_order_shop_goods_info_title)
        TextView mItemOrderShopGoodsInfoTitle;
        @BindView(R.id.item_order_shop_goods_info_price_money)
        TextView mItemOrderShopGoodsInfoPriceMoney;
        @BindView(R.id.item_order_shop_goods_info_price)
        TextView mItemOrderShopGoodsInfoPrice;
        @BindView(R.id.item_order_shop_goods_info_price_ll)
        LinearLayout mItemOrderShopGoodsInfoPriceLl;
        @BindView(R.id.item_order_shop_goods_info_desc)
        TextView mItemOrderShopGoodsInfoDesc;
        @BindView(R.id.item_order_shop_goods_info_bt)
        TextView mItemOrderShopGoodsInfoBt;
        @BindView(R.id.item_order_shop_goods_info_root)
        LinearLayout mItemOrderShopGoodsInfoRoot;

        public ItemShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 确认订单界面
     */
    public class ItemConfirmOrderViewHolder extends RecyclerView.ViewHolder {
        //确认订单界面
        @BindView(R.id.item_order_confirm_order_goods_info_img)
        RoundCornerImageView itemOrderConfirmOrderGoodsInfoImg;
        /**
         * Confirm-order goods fields. The adapter reads and rewrites most of them on every bind,
         * because holders are reused between rows.
         */
        @BindView(R.id.item_order_confirm_order_goods_info_title)
        TextView itemOrderConfirmOrderGoodsInfoTitle;
        @BindView(R.id.item_order_confirm_order_goods_info_specs)
        TextView itemOrderConfirmOrderGoodsInfoSpecs;
        @BindView(R.id.item_order_confirm_order_goods_info_price_money)
        TextView itemOrderConfirmOrderGoodsInfoPriceMoney;
        @BindView(R.id.item_order_confirm_order_goods_info_price)
        TextView itemOrderConfirmOrderGoodsInfoPrice;
        @BindView(R.id.item_order_confirm_order_goods_info_num_symbol)
        TextView itemOrderConfirmOrderGoodsInfoNumSymbol;
        @BindView(R.id.item_order_confirm_order_goods_info_num)
        TextView itemOrderConfirmOrderGoodsInfoNum;
        @BindView(R.id.item_order_confirm_order_goods_info_price_ll)
        LinearLayout itemOrderConfirmOrderGoodsInfoPriceLl;
        @BindView(R.id.item_order_confirm_order_goods_info_bt)
        TextView itemOrderConfirmOrderGoodsInfoBt;
        @BindView(R.id.item_order_confirm_order_goods_info_appointment_time_title)
        TextView itemOrderConfirmOrderGoodsInfoAppointmentTimeTitle;
        @BindView(R.id.item_order_confirm_order_goods_info_appointment_time_date)
        TextView itemOrderConfirmOrderGoodsInfoAppointmentTimeDate;
        @BindView(R.id.item_order_confirm_order_goods_info_appointment_time_member)
        TextView itemOrderConfirmOrderGoodsInfoAppointmentTimeMember;
        @BindView(R.id.item_order_confirm_order_goods_info_appointment_time)
        RelativeLayout itemOrderConfirmOrderGoodsInfoAppointmentTime;
        @BindView(R.id.item_order_confirm_order_goods_info_order_reduce)
        ImageView itemOrderConfirmOrderGoodsInfoOrderReduce;
        /**
         * This text is the quantity that the minus, plus and dialog handlers read and write, so it
         * must only ever hold an integer.
         */
        @BindView(R.id.item_order_confirm_order_goods_info_order_num)
        TextView itemOrderConfirmOrderGoodsInfoOrderNum;
        @BindView(R.id.item_order_confirm_order_goods_info_order_add)
        ImageView itemOrderConfirmOrderGoodsInfoOrderAdd;
        @BindView(R.id.item_order_confirm_order_goods_info_order_num_layout)
        RelativeLayout itemOrderConfirmOrderGoodsInfoOrderNumLayout;
        @BindView(R.id.item_order_confirm_order_goods_info_root)
        LinearLayout itemOrderConfirmOrderGoodsInfoRoot;

        public ItemConfirmOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 确认订单界面--底部
     */
    public class ItemConfirmOrderBottomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Confirm-order footer fields: coupons, discount, totals, ship type, invoice and remarks.
         */
        @BindView(R.id.confirm_order_coupons_price)
        TextView confirmOrderCouponsPrice;
        @BindView(R.id.confirm_order_coupons)
        LinearLayout confirmOrderCoupons;
        @BindView(R.id.confirm_order_preferential_price)
        TextView confirmOrderPreferentialPrice;
        @BindView(R.id.confirm_order_preferential)
        RelativeLayout confirmOrderPreferential;
        @BindView(R.id.confirm_order_total_affix)
        TextView confirmOrderTotalAffix;
        @BindView(R.id.confirm_order_invoice_name)
        TextView confirmOrderInvoiceName;
        @BindView(R.id.confirm_order_invoice)
        LinearLayout confirmOrderInvoice;
        @BindView(R.id.confirm_order_remarks)
        EditText confirmOrderRemarks;
        @BindView(R.id.confirm_order_ship_type)
        TextView confirmOrderShipType;
        @BindView(R.id.confirm_order_preferential_price_totalprice)
        TextView mConfirmOrderPreferentialPriceTotalprice;
        @BindView(R.id.confirm_order_platform_coupons_price)
        TextView mConfirmOrderPlatformCouponsPrice;
        @BindView(R.id.confirm_order_platform_coupons)
        LinearLayout mConfirmOrderPlatformCoupons;
        /**
         * Watcher currently attached to confirmOrderRemarks, kept so the next bind can detach it.
         * It is not a bound view, so the binding class leaves it alone.
         */
        TextWatcher mRemarksWatcher;

        ItemConfirmOrderBottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Goods row that also shows an order number. Its views use the same ids as ItemViewHolder plus
     * one order-number text.
     */
    public class ItemViewAddOrderNumberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_goods_info_img)
        RoundCornerImageView mItemOrderGoodsInfoImg;
        @BindView(R.id.item_order_goods_info_name)
        TextView mItemOrderGoodsInfoName;
        @BindView(R.id.item_order_goods_info_specs)
        TextView mItemOrderGoodsInfoSpecs;
        @BindView(R.id.item_order_goods_info_num)
        TextView mItemOrderGoodsInfoNum;
        @BindView(R.id.item_order_goods_info_numx)
        TextView mItemOrderGoodsInfoNumX;
        @BindView(R.id.item_order_goods_info_bt)
        TextView mItemOrderGoodsInfoBt;
        @BindView(R.id.item_order_goods_info_root)
        LinearLayout mItemOrderGoodsInfoRoot;
        @BindView(R.id.item_order_goods_info_num_bottom)
        LinearLayout mItemOrderGoodsInfoNumBottom;
        @BindView(R.id.item_order_goods_info_order_number)
        TextView mItemOrderGoodsInfoOrderNumber;

        public ItemViewAddOrderNumberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Replaces the list reference and redraws every row. buyNum, remarks and mStoreUuid are kept,
     * so entries for stores no longer listed stay in the maps.
     */
    public void setmDatas(List<Map<String, Object>> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }


}
