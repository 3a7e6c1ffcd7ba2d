/*
 * Shows orders as a flat RecyclerView list in which each order spans rows of three kinds: a store
 * title row, product rows and a bottom row of action buttons. Each row is a Map whose "type" entry
 * (1, 2 or 3) getItemViewType reads; onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it from the map's other entries. Status numbers pass through
 * OrderStateConstant to pick the status color and the button labels. Clicks on titles, product
 * rows and buttons all reach the single LwlOnItemClickListener, with the clicked view and the row
 * position.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.PriceUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.OrderStateConstant;

import java.util.List;
import java.util.Map;

public class MyOrderAdapter extends RecyclerView.Adapter {

    /**
     * These match the values of each map's "type" entry one to one, so getItemViewType passes them
     * through and onCreateViewHolder switches on them.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_BOTTOM = 3;


    /**
     * The caller's list is held by reference, not copied, so later edits to it show on the next
     * rebind. Every map needs a numeric "type" entry; the other keys read below are optional.
     */
    private List<Map<String, Object>> mDatas;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * A single listener serves every clickable view. A receiver that must tell a title click from
     * a button click has to look at the view it is given.
     */
    private LwlOnItemClickListener mLwlOnItemClickListener;

    public MyOrderAdapter(Context context, List<Map<String, Object>> mDatas,
                          LwlOnItemClickListener mLwlOnItemClickListener) {
        this.mContext = context;
        // The inflater is built once here and reused for every holder, instead of being obtained
        // again on each create.
        inflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mLwlOnItemClickListener = mLwlOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false uses the parent only for layout parameters, because
        // RecyclerView attaches the row itself.
        View view = null;
        switch (viewType) {
            case TYPE_TITLE:
                // title
                view = inflater.inflate(R.layout.layout_item_shop_goods_info_title, parent, false);
                return new TitleViewHolder(view);
            case TYPE_ITEM:
                // item
                view = inflater.inflate(R.layout.layout_item_shop_goods_info, parent, false);
                return new ItemViewHolder(view);
            case TYPE_BOTTOM:
                // bottom
                view = inflater.inflate(R.layout.layout_item_shop_goods_info_bottom, parent, false);
                return new BottomViewHolder(view);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof TitleViewHolder) {
            final TitleViewHolder holder = (TitleViewHolder) viewHolder;
            // Blanking the texts and restoring the color saved when the holder was built keeps a
            // recycled title row from showing the previous store's name, status or status color.
            holder.mItemShopGoodsInfoTitleTv.setText("");
            holder.mItemShopGoodsInfoTitleStatus.setText("");
            holder.mItemShopGoodsInfoTitleStatus.setTextColor(holder.mDefaultStatusColors);
            if (AppUtils.notIsEmpty(mDatas.get(position).get("storeName"))){
                holder.mItemShopGoodsInfoTitleTv.setText(mDatas.get(position).get("storeName").toString());
            }
            // A missing logo still sets the default drawable, so a reused row never keeps another
            // store's image.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("storeLogo"))){
                ImageUtils.showImg(mContext, mDatas.get(position).get("storeLogo").toString(),
                        holder.mInfoLoginIv, R.drawable.lwl_default_load_bg_store);
            }else {
                holder.mInfoLoginIv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.lwl_default_load_bg_store));
            }

            // The status text must be set before the color lookup below, because changeStatusColor
            // receives the text that is shown.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("subStateName"))){
                holder.mItemShopGoodsInfoTitleStatus.setText(mDatas.get(position).get("subStateName").toString());
            }

            // The value is parsed from its string form, so "2" gives 2, and a non-numeric value
            // throws NumberFormatException. When the master status is present but the sub status
            // is absent, the color stays at the default restored above.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderMasterStatus"))){
                int orderMasterStatus = Integer.valueOf(mDatas.get(position).get("orderMasterStatus").toString());
                if (AppUtils.notIsEmpty(mDatas.get(position).get("orderSubStatus"))){
                    int orderSubStatus =  Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());

                    holder.mItemShopGoodsInfoTitleStatus.setTextColor(mContext.getResources().getColor(
                            OrderStateConstant.changeStatusColor(orderMasterStatus,
                                    orderSubStatus, holder.mItemShopGoodsInfoTitleStatus.getText().toString())
                    ));
                }
            }else if (AppUtils.notIsEmpty(mDatas.get(position).get("orderSubStatus"))){
                // With no master status, the fixed master value 201 is passed together with the
                // sub status to choose the color.
                int orderSubStatus =  Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());
                holder.mItemShopGoodsInfoTitleStatus.setTextColor(mContext.getResources().getColor(
                        OrderStateConstant.changeStatusColor(201,
                                orderSubStatus, holder.mItemShopGoodsInfoTitleStatus.getText().toString())
                ));
            }

            // The title row is clickable only when storeType is present. Clearing the listener
            // otherwise stops a reused row from keeping a handler left by an earlier position.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("storeType"))){
                holder.mItemShopGoodsInfoTitleRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mLwlOnItemClickListener.onItemClick(view, position);
                    }
                });
            } else {
                holder.mItemShopGoodsInfoTitleRoot.setOnClickListener(null);
            }
        } else if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Clears the image and the texts from any earlier binding of this reused holder.
            holder.mItemShopGoodsInfoImg.setImageBitmap(null);
            holder.mItemShopGoodsInfoName.setText("");
            holder.mItemShopGoodsInfoType.setText("");
            holder.mItemShopGoodsInfoPrice.setText("");
            holder.mItemShopGoodsInfoNum.setText("");

            // Visibility is restored on every bind because the zero-price case below hides the
            // price_b view. Without this, a reused holder would keep it hidden for a priced
            // product.
            holder.mItemShopGoodsInfoPriceB.setVisibility(View.VISIBLE);
            holder.mItemShopGoodsInfoNumLL.setVisibility(View.VISIBLE);
            holder.mItemShopGoodsInfoPrice.setVisibility(View.VISIBLE);


            if (AppUtils.notIsEmpty(mDatas.get(position).get("productImg"))){
                // AppUtils.strImgSize is appended to the image URL before loading.
                ImageUtils.showImg(mContext, mDatas.get(position).get("productImg").toString() + AppUtils.strImgSize,
                        holder.mItemShopGoodsInfoImg);
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("productName"))){
                holder.mItemShopGoodsInfoName.setText(mDatas.get(position).get("productName").toString());
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("spec"))){
                holder.mItemShopGoodsInfoType.setText(mDatas.get(position).get("spec").toString());
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("totalPrice"))){
                holder.mItemShopGoodsInfoPrice.setText(PriceUtil.toPriceFormat(mDatas.get(position).get("totalPrice").toString()));
                // A formatted price of exactly "0.00" is shown as 免费, and the price_b view next to
                // it is hidden.
                if (holder.mItemShopGoodsInfoPrice.getText().toString().equals("0.00")){
                    holder.mItemShopGoodsInfoPrice.setText("免费");
                    holder.mItemShopGoodsInfoPriceB.setVisibility(View.GONE);
                }
            }
            if (AppUtils.notIsEmpty(mDatas.get(position).get("buyNum"))){
                holder.mItemShopGoodsInfoNum.setText(mDatas.get(position).get("buyNum").toString());
            }

            // Unlike the title row, a product row is always clickable.
            holder.mItemShopGoodsInfoRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLwlOnItemClickListener.onItemClick(view, position);
                }
            });

        } else if (viewHolder instanceof BottomViewHolder) {
            final BottomViewHolder holder = (BottomViewHolder) viewHolder;
            // All three buttons start hidden. Labels then fill from bt3 backwards: one label goes
            // to bt3, two go to bt2 and bt3, three go to bt1, bt2 and bt3. A list of any other
            // size leaves every button hidden.
            holder.mItemShopGoodsInfoBottomBt1.setVisibility(View.GONE);
            holder.mItemShopGoodsInfoBottomBt2.setVisibility(View.GONE);
            holder.mItemShopGoodsInfoBottomBt3.setVisibility(View.GONE);

            // Without orderTypeStatus no labels are looked up, so all buttons stay hidden, but
            // their click listeners are still set further down.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderTypeStatus"))) {
                int orderTypeStatus = Integer.valueOf(mDatas.get(position).get("orderTypeStatus").toString());
                if (AppUtils.notIsEmpty(mDatas.get(position).get("orderSubStatus"))) {
                    int subStatus = Integer.valueOf(mDatas.get(position).get("orderSubStatus").toString());
                    // A missing master status is passed as 0.
                    int masterStatus = 0;
                    if (AppUtils.notIsEmpty(mDatas.get(position).get("orderMasterStatus"))) {
                        masterStatus = Integer.valueOf(mDatas.get(position).get("orderMasterStatus").toString());
                    }
                    List<String> list = OrderStateConstant.changeStatusButton(orderTypeStatus, masterStatus, subStatus);
                    if (list.size() == 1) {
                        holder.mItemShopGoodsInfoBottomBt3.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt3.setText(list.get(0));
                    } else if (list.size() == 2) {
                        holder.mItemShopGoodsInfoBottomBt2.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt3.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt2.setText(list.get(0));
                        holder.mItemShopGoodsInfoBottomBt3.setText(list.get(1));
                    } else if (list.size() == 3) {
                        holder.mItemShopGoodsInfoBottomBt1.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt2.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt3.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt1.setText(list.get(0));
                        holder.mItemShopGoodsInfoBottomBt2.setText(list.get(1));
                        holder.mItemShopGoodsInfoBottomBt3.setText(list.get(2));
                    }
                } else if (AppUtils.notIsEmpty(mDatas.get(position).get("orderMasterStatus"))) {
                    // When there is no sub status but a master status is present, the button list
                    // is looked up from the master status value and spread over the buttons in the
                    // same way as above.
                    int orderMasterStatus = Integer.valueOf(mDatas.get(position).get("orderMasterStatus").toString());
                    int orderSubStatus = Integer.valueOf(mDatas.get(position).get("orderMasterStatus").toString());


                    List<String> list = OrderStateConstant.changeStatusButton(orderTypeStatus, orderSubStatus, orderMasterStatus);
                    if (list.size() == 1) {
                        holder.mItemShopGoodsInfoBottomBt3.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt3.setText(list.get(0));
                    } else if (list.size() == 2) {
                        holder.mItemShopGoodsInfoBottomBt2.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt3.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt2.setText(list.get(0));
                        holder.mItemShopGoodsInfoBottomBt3.setText(list.get(1));
                    } else if (list.size() == 3) {
                        holder.mItemShopGoodsInfoBottomBt1.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt2.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt3.setVisibility(View.VISIBLE);
                        holder.mItemShopGoodsInfoBottomBt1.setText(list.get(0));
                        holder.mItemShopGoodsInfoBottomBt2.setText(list.get(1));
                        holder.mItemShopGoodsInfoBottomBt3.setText(list.get(2));
                    }
                }

                // 去掉申请退款
                try {
                    // For order types 104 and 107, when storeCanRefund equals "0", any visible
                    // button labelled 申请退款 is hidden. The visibility test matters because hidden
                    // buttons keep text from earlier bindings. If storeCanRefund is absent,
                    // toString throws, the catch swallows the error, and the buttons stay as they
                    // are.
                    if ((orderTypeStatus == 104
                            || orderTypeStatus == 107)
                            && mDatas.get(position).get("storeCanRefund").toString().equals("0")) {
                        if (holder.mItemShopGoodsInfoBottomBt3.getText().toString().equals("申请退款")
                                && holder.mItemShopGoodsInfoBottomBt3.getVisibility() == View.VISIBLE) {
                            holder.mItemShopGoodsInfoBottomBt3.setVisibility(View.GONE);
                        }
                        if (holder.mItemShopGoodsInfoBottomBt2.getText().toString().equals("申请退款")
                                && holder.mItemShopGoodsInfoBottomBt2.getVisibility() == View.VISIBLE) {
                            holder.mItemShopGoodsInfoBottomBt2.setVisibility(View.GONE);
                        }
                        if (holder.mItemShopGoodsInfoBottomBt1.getText().toString().equals("申请退款")
                                && holder.mItemShopGoodsInfoBottomBt1.getVisibility() == View.VISIBLE) {
                            holder.mItemShopGoodsInfoBottomBt1.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Listeners are attached to all three buttons even when they are hidden. The receiver
            // learns which button was pressed from the view argument.
            holder.mItemShopGoodsInfoBottomBt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLwlOnItemClickListener.onItemClick(view, position);
                }
            });
            holder.mItemShopGoodsInfoBottomBt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLwlOnItemClickListener.onItemClick(view, position);
                }
            });
            holder.mItemShopGoodsInfoBottomBt3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mLwlOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return (null != mDatas ? mDatas.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The "type" entry is parsed from its string form. Any value other than 1, 2 or 3 falls
        // through to the superclass default, which is 0.
        int type = Integer.valueOf(mDatas.get(position).get("type").toString());
        if (type == TYPE_TITLE) {
            return TYPE_TITLE;
        } else if (type == TYPE_ITEM){
            return TYPE_ITEM;
        } else if (type == TYPE_BOTTOM){
            return TYPE_BOTTOM;
        }
        return super.getItemViewType(position);
    }

    /**
     * Holds the store title row views. It also keeps the status text's original colors so that
     * each bind can undo a color set for an earlier order.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_shop_goods_info_title_tv)
        TextView mItemShopGoodsInfoTitleTv;
        @BindView(R.id.item_shop_goods_info_title_status)
        TextView mItemShopGoodsInfoTitleStatus;
        @BindView(R.id.item_shop_goods_info_title_root)
        LinearLayout mItemShopGoodsInfoTitleRoot;
        @BindView(R.id.item_shop_goods_info_login_iv)
        ImageView mInfoLoginIv;

        ColorStateList mDefaultStatusColors;

        public TitleViewHolder(View title) {
            super(title);

            // Binding must come first: mItemShopGoodsInfoTitleStatus is null until ButterKnife
            // fills it, and the next line reads its colors.
            ButterKnife.bind(this, title);
            mDefaultStatusColors = mItemShopGoodsInfoTitleStatus.getTextColors();
        }
    }

    /**
     * Holds the up to three action buttons of an order's bottom row. onBindViewHolder fills them
     * from bt3 backwards, so bt3 always holds the last label.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_shop_goods_info_bottom_bt1)
        TextView mItemShopGoodsInfoBottomBt1;
        @BindView(R.id.item_shop_goods_info_bottom_bt2)
        TextView mItemShopGoodsInfoBottomBt2;
        @BindView(R.id.item_shop_goods_info_bottom_bt3)
        TextView mItemShopGoodsInfoBottomBt3;

        public BottomViewHolder(View bottom) {
            super(bottom);

            ButterKnife.bind(this, bottom);
        }

    }

    /**
     * Holds the views of one product row. The fields are declared after the constructor, but
     * ButterKnife.bind fills them all before the constructor returns.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View item) {
            super(item);

            ButterKnife.bind(this, item);
        }


        @BindView(R.id.item_shop_goods_info_root)
        LinearLayout mItemShopGoodsInfoRoot;
        @BindView(R.id.item_shop_goods_info_img)
        RoundCornerImageView mItemShopGoodsInfoImg;
        @BindView(R.id.item_shop_goods_info_name)
        TextView mItemShopGoodsInfoName;
        @BindView(R.id.item_shop_goods_info_type)
        TextView mItemShopGoodsInfoType;
        @BindView(R.id.item_shop_goods_info_price)
        TextView mItemShopGoodsInfoPrice;
        @BindView(R.id.item_shop_goods_info_price_b)
        TextView mItemShopGoodsInfoPriceB;
        @BindView(R.id.item_shop_goods_info_num)
        TextView mItemShopGoodsInfoNum;
        @BindView(R.id.item_shop_goods_info_num_ll)
        LinearLayout mItemShopGoodsInfoNumLL;
    }
}
