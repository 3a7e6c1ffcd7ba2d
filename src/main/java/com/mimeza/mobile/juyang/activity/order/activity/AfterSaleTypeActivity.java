/*
 * Lets the user pick an after-sale type for an order and passes the choice to ApplyRefundActivity.
 * onCreate reads the order id, amount, single-item flag and order type from the intent, and hides
 * the goods-and-money option when the order type converts to 102. onViewClicked then starts the
 * refund screen with type 2 or 3 and closes this one.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.ConvertUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

public class AfterSaleTypeActivity extends BaseActivity {
    TextView mTitle;
    View viewAfterSaleTypeGoodsMoney;
    LinearLayout afterSaleTypeGoodsMoneyLl;
    private Context mContext;

    private String orderId="";
    private String money="";
    private String orderType;
    //    true是一个商品可退款，false是多商品可退款
    private boolean isOneRefund;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_after_sale_type);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing key, so an absent orderId or money replaces
        // the empty default. isOneRefund falls back to true.
        if (getIntent()!=null){
            orderId =getIntent().getStringExtra("orderId");
            money=getIntent().getStringExtra("money");
            isOneRefund= getIntent().getBooleanExtra("isOneRefund",true);
            orderType= getIntent().getStringExtra("orderType");
        }
        mContext=this;



        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("选择售后类型");
        // For example, orderType "102" hides both the divider and the goods-and-money row, leaving
        // only the money-only option; any other value shows both.
        if (ConvertUtil.toInt(orderType)==102){
           viewAfterSaleTypeGoodsMoney.setVisibility(View.GONE);
           afterSaleTypeGoodsMoneyLl.setVisibility(View.GONE);
        }else {
            viewAfterSaleTypeGoodsMoney.setVisibility(View.VISIBLE);
            afterSaleTypeGoodsMoneyLl.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        // The intent is built before the switch; the back case does not use it.
        Intent intent=new Intent(context, ApplyRefundActivity.class);
        switch (view.getId()) {
            // Both refund cases send the same three extras and differ only in type; orderType is
            // not forwarded. finish() after starting the refund screen means going back from it
            // skips this picker.
            case R.id.after_sale_type_goods_money_ll:
                intent.putExtra("type",2);
                intent.putExtra("money",money);
                intent.putExtra("orderId",orderId);
                intent.putExtra("isOneRefund",isOneRefund);
                context.startActivity(intent);
                finish();

                break;
            case R.id.after_sale_type_money_ll:
                intent.putExtra("type",3);
                intent.putExtra("money",money);
                intent.putExtra("orderId",orderId);
                intent.putExtra("isOneRefund",isOneRefund);
                context.startActivity(intent);
                finish();
                break;
            case R.id.back:
                finish();
                break;

        }
    }
}
