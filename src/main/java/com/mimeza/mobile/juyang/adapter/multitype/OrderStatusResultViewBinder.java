/*
 * Binds an OrderStatusResult into a result row made of an icon, a title, a content line and two
 * buttons. The ViewHolder records the layout's original content color and button texts.
 * onBindViewHolder reuses those values to undo changes left by earlier binds of a recycled holder.
 * The type field chooses one of four presets. Both buttons only post EventBus messages, leaving
 * the reaction to whoever subscribes.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.zhy.autolayout.utils.AutoUtils;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class OrderStatusResultViewBinder extends ItemViewBinder<OrderStatusResult, OrderStatusResultViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected OrderStatusResultViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_order_status_result, parent, false);
        AutoUtils.auto(view);
        return new OrderStatusResultViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderStatusResultViewBinder.ViewHolder holder, @NonNull OrderStatusResult item) {
        // Only types 1 to 4 are handled. Any other value leaves the icon, texts and color from
        // whatever was bound before.
        switch (item.type) {
            case 1:
                holder.mStatusResultCheck.setImageResource(R.mipmap.lwl_icon_success);
                holder.mStatusResultTitle.setText("提交成功");
                // Types 1 and 2 restore the layout's own content color, since types 3 and 4
                // overwrite it with a fixed color resource.
                holder.mStatusResultContent.setTextColor(holder.mDefaultContentColors);
                holder.mStatusResultContent.setText("您已经提交成功，请等待商家提供服务");
                // Both button texts go back to the layout defaults here. Type 2 changes only the
                // left button.
                holder.mStatusResultBt1.setText(holder.mDefaultBt1Text);
                holder.mStatusResultBt2.setText(holder.mDefaultBt2Text);
                break;
            case 2:
                holder.mStatusResultCheck.setImageResource(R.mipmap.lwl_icon_fail);
                holder.mStatusResultTitle.setText("提交失败");
                holder.mStatusResultContent.setTextColor(holder.mDefaultContentColors);
                holder.mStatusResultContent.setText("系统异常，请稍后再试");
                holder.mStatusResultBt1.setText("重新报名");
                holder.mStatusResultBt2.setText(holder.mDefaultBt2Text);
                break;
            case 3:
                holder.mStatusResultCheck.setImageResource(R.mipmap.lwl_icon_success);
                holder.mStatusResultTitle.setText("支付成功");
                holder.mStatusResultContent.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.lwl_color_EF5C06));
                // The price string is appended as given, with no formatting. A price of 99.00
                // shows exactly that text between the label and the unit.
                holder.mStatusResultContent.setText("已支付金额：" + item.price + "元");
                holder.mStatusResultBt1.setText("查看订单");
                holder.mStatusResultBt2.setText("继续购物");
                break;
            case 4:
                holder.mStatusResultCheck.setImageResource(R.mipmap.lwl_icon_fail);
                holder.mStatusResultTitle.setText("支付失败");
                holder.mStatusResultContent.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.lwl_color_EF5C06));
                holder.mStatusResultContent.setText("应付金额：" + item.price + "元");
                holder.mStatusResultBt1.setText("查看订单");
                holder.mStatusResultBt2.setText("继续支付");
                break;
        }
        // The listeners are the same for every type. The left and right buttons post distinct
        // event codes and carry no order data.
        holder.mStatusResultBt1.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_STATUS_RESULT_BT_LEFT)));
        holder.mStatusResultBt2.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(MessageEvent.ORDER_STATUS_RESULT_BT_RIGHT)));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.status_result_check)
        ImageView mStatusResultCheck;
        @BindView(R.id.status_result_title)
        TextView mStatusResultTitle;
        @BindView(R.id.status_result_content)
        TextView mStatusResultContent;
        @BindView(R.id.status_result_bt1)
        TextView mStatusResultBt1;
        @BindView(R.id.status_result_bt2)
        TextView mStatusResultBt2;

        /**
         * Captured once in the constructor before any bind changes the views, so these fields keep
         * the inflated layout's values.
         */
        ColorStateList mDefaultContentColors;
        CharSequence mDefaultBt1Text;
        CharSequence mDefaultBt2Text;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultContentColors = mStatusResultContent.getTextColors();
            mDefaultBt1Text = mStatusResultBt1.getText();
            mDefaultBt2Text = mStatusResultBt2.getText();
        }
    }

}
