/*
 * Binds a list of loosely typed rows, each a map from string keys to values, into reply-slip cards
 * showing a store, a product, a price and a date line. onCreateViewHolder inflates the row and
 * records the parent's context, which onBindViewHolder later passes to ImageUtils for image
 * loading. Binding resets the parts that vary by row, then picks the price and date wording from
 * the row's orderTypeStatus code. The card's button hands its view and position to the
 * OnItemClickListener given at construction.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnolor.juyang.listener.OnItemClickListener;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;

import java.util.List;
import java.util.Map;

public class ReplySlipEffectiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by onCreateViewHolder; RecyclerView creates a holder before binding it, so this is
     * filled by the time image loading reads it.
     */
    private Context mContext;

    /**
     * Rows are read by key, and each value is checked with AppUtils.notIsEmpty before toString is
     * called on it.
     */
    private List<Map<String, Object>> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public ReplySlipEffectiveAdapter(List<Map<String, Object>> mDatas, OnItemClickListener mOnItemClickListener) {
        this.mDatas = mDatas;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();

        return new ReplySlipViewEffectiveHolder(LayoutInflater.from(mContext).inflate(R.layout.item_reply_slip_effective, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ReplySlipViewEffectiveHolder) {//普通布局

            ReplySlipViewEffectiveHolder replySlipViewHolder = (ReplySlipViewEffectiveHolder) holder;
            // Holders are reused across rows, so the price symbol and date line go back to visible
            // and the date text is cleared before the status switch may hide or refill them.
            replySlipViewHolder.mItemReplySlipEffectiveGoodsPriceSymbol.setVisibility(View.VISIBLE);
            replySlipViewHolder.mItemReplySlipEffectiveDate.setVisibility(View.VISIBLE);
            replySlipViewHolder.mItemReplySlipEffectiveDate.setText("");

            // The else branches give empty text or no drawable, so a reused holder does not keep
            // the previous row's store name or images.
            if (AppUtils.notIsEmpty(mDatas.get(position).get("storeName"))) {
                replySlipViewHolder.mItemReplySlipEffectiveStoreName.setText(mDatas.get(position).get("storeName").toString());
            } else {
                replySlipViewHolder.mItemReplySlipEffectiveStoreName.setText("");
            }

            if (AppUtils.notIsEmpty(mDatas.get(position).get("storeLogo"))) {
                ImageUtils.showImg(mContext, mDatas.get(position).get("storeLogo").toString(), replySlipViewHolder.mItemReplySlipEffectiveStoreLogo);
            } else {
                replySlipViewHolder.mItemReplySlipEffectiveStoreLogo.setImageDrawable(null);
            }

            if (AppUtils.notIsEmpty(mDatas.get(position).get("productImg"))) {
                ImageUtils.showImg(mContext, mDatas.get(position).get("productImg").toString(), replySlipViewHolder.mItemReplySlipEffectiveGoodsLogo);
            } else {
                replySlipViewHolder.mItemReplySlipEffectiveGoodsLogo.setImageDrawable(null);
            }

            if (AppUtils.notIsEmpty(mDatas.get(position).get("productName"))) {
                replySlipViewHolder.mItemReplySlipEffectiveGoodsName.setText(mDatas.get(position).get("productName").toString());
            }


            if (AppUtils.notIsEmpty(mDatas.get(position).get("payPrice"))) {
                replySlipViewHolder.mItemReplySlipEffectiveGoodsPrice.setText(AppUtils.toBigDecimal(mDatas.get(position).get("payPrice").toString()));
            } else {
                replySlipViewHolder.mItemReplySlipEffectiveGoodsPrice.setText("");
            }

            if (AppUtils.notIsEmpty(mDatas.get(position).get("orderTypeStatus"))) {
                // The status is parsed from its string form, and a non-integer value makes
                // Integer.valueOf throw NumberFormatException. Codes not listed keep the reset
                // defaults. For example, status 105 with endTime set fills the date line with a
                // label and that time, while 102 or 104 hide the date line.
                switch (Integer.valueOf(mDatas.get(position).get("orderTypeStatus").toString())) {
                    case 102:
                        replySlipViewHolder.mItemReplySlipEffectiveDate.setVisibility(View.GONE);
                        break;
                    case 104:
                        replySlipViewHolder.mItemReplySlipEffectiveDate.setVisibility(View.GONE);
                        break;
                    case 103:
                        // Only when payPrice is empty does 103 hide the currency symbol and put a
                        // fixed word in place of the price; a non-empty price keeps the value set
                        // above.
                        if (!AppUtils.notIsEmpty(mDatas.get(position).get("payPrice"))) {
                            replySlipViewHolder.mItemReplySlipEffectiveGoodsPriceSymbol.setVisibility(View.GONE);
                            replySlipViewHolder.mItemReplySlipEffectiveGoodsPrice.setText("待定");
                        }
                        // The booking range needs both startTime and endTime; if either is empty,
                        // the date line stays visible but blank from the earlier reset.
                        if (AppUtils.notIsEmpty(mDatas.get(position).get("startTime")) && AppUtils.notIsEmpty(mDatas.get(position).get("endTime"))) {
                            replySlipViewHolder.mItemReplySlipEffectiveDate.setText("预约时间：" + mDatas.get(position).get("startTime").toString() + " 至 " + mDatas.get(position).get("endTime").toString());
                        }
                        break;
                    case 105:
                        if (AppUtils.notIsEmpty(mDatas.get(position).get("endTime"))) {
                            replySlipViewHolder.mItemReplySlipEffectiveDate.setText("活动结束时间：" + mDatas.get(position).get("endTime").toString());
                        }
                        break;
                    case 106:
                        // Status 106 always hides the symbol and replaces the price with a fixed
                        // word, whatever payPrice holds.
                        replySlipViewHolder.mItemReplySlipEffectiveGoodsPriceSymbol.setVisibility(View.GONE);
                        replySlipViewHolder.mItemReplySlipEffectiveGoodsPrice.setText("免费");
                        if (AppUtils.notIsEmpty(mDatas.get(position).get("endTime"))) {
                            replySlipViewHolder.mItemReplySlipEffectiveDate.setText("活动结束时间：" + mDatas.get(position).get("endTime").toString());
                        }
                        break;
                    case 107:
                        if (AppUtils.notIsEmpty(mDatas.get(position).get("checkTime"))) {
                            replySlipViewHolder.mItemReplySlipEffectiveDate.setText("预约时间：" + mDatas.get(position).get("checkTime").toString());
                        }
                        break;
                }

            }

            // The listener captures the position passed to this bind call, and each rebind
            // replaces it with a new one.
            replySlipViewHolder.mItemReplySlipEffectiveBt.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
        }


    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }


    /**
     * Static, so it holds no adapter reference; the fields are package-visible so the binding
     * class in this package can assign them.
     */
    static
    class ReplySlipViewEffectiveHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_reply_slip_effective_store_logo)
        ImageView mItemReplySlipEffectiveStoreLogo;
        @BindView(R.id.item_reply_slip_effective_store_name)
        TextView mItemReplySlipEffectiveStoreName;
        @BindView(R.id.item_reply_slip_effective_goods_logo)
        ImageView mItemReplySlipEffectiveGoodsLogo;
        @BindView(R.id.item_reply_slip_effective_goods_name)
        TextView mItemReplySlipEffectiveGoodsName;
        @BindView(R.id.item_reply_slip_effective_goods_price_symbol)
        TextView mItemReplySlipEffectiveGoodsPriceSymbol;
        @BindView(R.id.item_reply_slip_effective_goods_price)
        TextView mItemReplySlipEffectiveGoodsPrice;
        @BindView(R.id.item_reply_slip_effective_bt)
        TextView mItemReplySlipEffectiveBt;
        @BindView(R.id.item_reply_slip_effective_date)
        TextView mItemReplySlipEffectiveDate;


        public ReplySlipViewEffectiveHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, after which each stays non-null until
            // unbind.
            ButterKnife.bind(this, itemView);
        }
    }
}
