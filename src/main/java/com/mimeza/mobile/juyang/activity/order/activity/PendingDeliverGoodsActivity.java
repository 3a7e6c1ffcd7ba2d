/*
 * Shows an order in the pending-shipment state: onCreate binds the views, fixes the title and
 * button texts, and hands the order id from the launching Intent to a PendingPaymentManager, whose
 * postRequest callback then fills the address, goods list, payment, status and delivery views.
 * Clicks go through onViewClicked, mostly forwarding to that same manager, and onDestroy passes
 * teardown on to it. The manager is created before onCreate returns, so it exists for every click
 * and for onDestroy.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.util.PendingPaymentManager;
import com.mimeza.mobile.juyang.base.BaseActivity;

public class PendingDeliverGoodsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.order_bottom_bt_bt1)
    TextView mOrderBottomBtBt1;
    @BindView(R.id.order_bottom_bt_bt2)
    TextView mOrderBottomBtBt2;
    @BindView(R.id.show_address_right_img)
    ImageView mShowAddressRightImg;
    @BindView(R.id.pay_info_open)
    LinearLayout mPayInfoOpen;
    @BindView(R.id.order_desc_bottom_ll)
    LinearLayout mOrderDescBottomLl;
    @BindView(R.id.order_goods_info_recyclerview)
    RecyclerView mOrderGoodsInfoRecyclerview;
    @BindView(R.id.show_address_name)
    TextView showAddressName;
    @BindView(R.id.show_address_phone)
    TextView showAddressPhone;
    @BindView(R.id.show_address_address)
    TextView showAddressAddress;
    @BindView(R.id.order_desc_bottom_status)
    TextView orderDescBottomStatus;
    @BindView(R.id.pending_deliver_goods_order_no)
    TextView mPendingDeliverGoodsOrderNo;
    @BindView(R.id.order_desc_bottom_date)
    TextView orderDescBottomDate;
    @BindView(R.id.order_desc_bottom_remarks)
    TextView orderDescBottomRemarks;
    /**
     * Created in onCreate after the views are bound, because its constructor takes the bound
     * RecyclerView; shared by the load callback, the click handler and onDestroy.
     */
    private PendingPaymentManager pendingPaymentManager;
    @BindView(R.id.pay_info_delivery_mode)
    TextView mPendingPaymentDelivery;
    @BindView(R.id.pay_info_invoice_name)
    TextView pendingPaymentInvoiceTitle;
    @BindView(R.id.pay_info_type)
    TextView payInfoType;
    @BindView(R.id.pay_info_date)
    TextView payInfoDate;
    @BindView(R.id.pay_info_price)
    TextView payInfoPrice;
    /**
     * Obtained once in onCreate and used only by the copy button.
     */
    private ClipboardManager mClipboardManager;
    /**
     * Holds the clip most recently built by the copy button; it is replaced on every copy.
     */
    private ClipData mClipData;
    private Context mContext;
    /**
     * Read from the orderId extra in onCreate; null when the launching Intent has no such extra,
     * since getStringExtra returns null for a missing key.
     */
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_deliver_goods);
        ButterKnife.bind(this);
        mContext = this;
        orderId = getIntent().getStringExtra("orderId");
        // Makes the status bar transparent with zero alpha, and light mode switches its icons to a
        // dark color.
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);
        mTitle.setText("待发货");
        mOrderBottomBtBt1.setText("再次购买");
        mOrderBottomBtBt2.setText("申请退款");
        // Starts with the payment-info toggle hidden and the order-description block shown; the
        // pay_info_open click sets this same pair, so it leaves the screen as it already is.
        mPayInfoOpen.setVisibility(View.GONE);
        //隐藏右箭头
        mShowAddressRightImg.setVisibility(View.GONE);
        mOrderDescBottomLl.setVisibility(View.VISIBLE);
        //获取剪贴板管理器：
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Disables nested scrolling so the RecyclerView does not take nested scroll events itself,
        // and gives it a vertical linear layout.
        mOrderGoodsInfoRecyclerview.setNestedScrollingEnabled(false);
        mOrderGoodsInfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        pendingPaymentManager = new PendingPaymentManager(this, mOrderGoodsInfoRecyclerview, orderId);
        // This class dismisses the dialog only at the start of the postRequest callback, so it
        // stays up until the request calls back.
        showDialog();
        // Filling the views inside the callback ties them to the end of the request; calling these
        // setters straight from onCreate would run them before the request had called back.
        pendingPaymentManager.postRequest(() -> {
            dismissDialog();
            pendingPaymentManager.setAddress(showAddressName, showAddressPhone, showAddressAddress);
            pendingPaymentManager.setAdapterType1();
            pendingPaymentManager.setOrderPay(payInfoType, payInfoDate, payInfoPrice);
            pendingPaymentManager.setOrderDescStatus(orderDescBottomStatus, mPendingDeliverGoodsOrderNo, orderDescBottomDate, orderDescBottomRemarks);
            pendingPaymentManager.setDelivery(mPendingPaymentDelivery, pendingPaymentInvoiceTitle);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the manager release its own resources once the activity is torn down.
        pendingPaymentManager.onDestroy();
    }

    @OnClick({R.id.back, R.id.order_bottom_bt_bt1, R.id.order_bottom_bt_bt2, R.id.order_bottom_bt_contact, R.id.order_bottom_bt_phone
            , R.id.pay_info_open, R.id.pending_deliver_goods_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back view has no field, only this click case, which closes the screen.
            case R.id.back:
                finish();
                break;
            case R.id.order_bottom_bt_bt1://再次购买
                pendingPaymentManager.goShopAgain();
                break;
            case R.id.order_bottom_bt_bt2://申请退款
                pendingPaymentManager.toOrderAfter();
                break;
            case R.id.order_bottom_bt_contact://联系卖家
                pendingPaymentManager.openActivityToIm();
                break;
            case R.id.order_bottom_bt_phone://联系电话
                pendingPaymentManager.startProductMobile();
                break;
            case R.id.pay_info_open://显示隐藏 支付信息
                mPayInfoOpen.setVisibility(View.GONE);
                mOrderDescBottomLl.setVisibility(View.VISIBLE);
                break;
            case R.id.pending_deliver_goods_copy://订单号 复制
                // Copies the order number as currently displayed, trimmed of surrounding
                // whitespace, under the clip label number, then shows a toast containing the
                // copied text.
                String str = mPendingDeliverGoodsOrderNo.getText().toString().trim();
                mClipData = ClipData.newPlainText("number", str);
                //将clipData内容放到系统剪贴板里。
                mClipboardManager.setPrimaryClip(mClipData);
                ToastManager.show("复制成功：" + str);
                break;
        }
    }
}
