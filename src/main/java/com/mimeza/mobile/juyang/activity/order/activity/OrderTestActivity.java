/*
 * Serves as a launch pad for order-related screens: each button click arrives in clickLis, whose
 * switch maps the clicked view's id to a target activity and an integer type, and the
 * startActivity helper below packs that type and a fixed order id into an Intent and starts it.
 * The type selects which state the target screen renders, as labeled by each case's comment, so
 * the same activity class appears under several ids with different types. No state is kept between
 * clicks, and only the complaint-details case builds its own Intent instead of using the helper.
 */
package com.mimeza.mobile.juyang.activity.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.AddBankActivity;
import com.mimeza.mobile.juyang.activity.LwLCityPickerActivity;
import com.mimeza.mobile.juyang.base.BaseActivity;

/**
 * Holds no fields; each click is handled on its own, from the view id alone.
 */
public class OrderTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before ButterKnife.bind so the binder searches a populated view
        // hierarchy.
        setContentView(R.layout.activity_order_test);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches a click by view id; an id not listed below falls through the switch without
     * starting anything. Every case except bt45 passes the same order id, so the screens differ
     * only in class and type.
     */
    public void clickLis(View view) {
        switch (view.getId()) {
            case R.id.order_test_bt://申请退款页面
                startActivity(ApplyRefundActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt1://确认订单页面
                startActivity(ConfirmOrderActivity.class, 0, "ORDER201806250000009787");
                break;
            // PendingPaymentActivity is opened with type 1 here and with type 2 under the
            // seller-labeled bt7, so both variants come from one class switched by type.
            case R.id.order_test_bt2://待付款
                startActivity(PendingPaymentActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt3://待发货
                startActivity(PendingDeliverGoodsActivity.class, 0, "ORDER201806250000009787");
                break;
            // OrderResultActivity covers five states through types 1 to 5: bt4, bt5 and bt6 pass
            // 1, 2 and 3, while the seller cases bt10 and bt11 pass 4 and 5.
            case R.id.order_test_bt4://待发货 待收获 已完成
                startActivity(OrderResultActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt5://已关闭
                startActivity(OrderResultActivity.class, 2, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt6://退款中
                startActivity(OrderResultActivity.class, 3, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt7://卖家-待付款
                startActivity(PendingPaymentActivity.class, 2, "ORDER201806250000009787");
                break;
            // The seller pending-shipment and pending-receipt cases use their own classes rather
            // than a type on PendingDeliverGoodsActivity.
            case R.id.order_test_bt8://卖家-待发货
                startActivity(BusinessPendingDeliverGoodsActivity.class, 2, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt9://卖家-待收货
                startActivity(BusinessPendingReceivingGoodsActivity.class, 0, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt10://卖家-交易完成
                startActivity(OrderResultActivity.class, 4, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt11://卖家-交易关闭
                startActivity(OrderResultActivity.class, 5, "ORDER201806250000009787");
                break;
            // AddBankActivity is also started through the order helper, so it receives the type
            // and orderId extras even though the label names a bank-card screen.
            case R.id.order_test_bt12://添加银行卡
                startActivity(AddBankActivity.class, 0, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt13://退货物流信息填写
                startActivity(WriteReturnGoodsLogisticsActivity.class, 0, "ORDER201806250000009787");
                break;
            // ShopConfirmOrderActivity is reused for the refund-in-progress case under bt19 with
            // type 2, while this case passes type 1.
            case R.id.order_test_bt14://商铺确认订单页面
                startActivity(ShopConfirmOrderActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt15://商铺待付款页面
                startActivity(ShopPendingPaymentActivity.class, 0, "ORDER201806250000009787");
                break;
            // ShopOrderResultActivity takes types 1, 2 and 3 from bt16, bt17 and bt18.
            case R.id.order_test_bt16://商铺订单结算页面 待收货
                startActivity(ShopOrderResultActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt17://商铺订单结算页面 交易完成
                startActivity(ShopOrderResultActivity.class, 2, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt18://商铺订单结算页面 交易关闭
                startActivity(ShopOrderResultActivity.class, 3, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt19://商铺待发货页面（退款中）
                startActivity(ShopConfirmOrderActivity.class, 2, "ORDER201806250000009787");
                break;
            // DoorOrderResultActivity receives types 1 through 8 spread over bt20's neighbours
            // bt21 to bt25, bt221, bt222 and bt60; the numbers do not follow the button order, for
            // example bt221 passes 6 while bt23 passes 3.
            case R.id.order_test_bt20://上门确认订单页面
                startActivity(DoorConfirmOrderActivity.class, 0, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt21://上门待安装
                startActivity(DoorOrderResultActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt22://上门 安装中
                startActivity(DoorOrderResultActivity.class, 2, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt221://上门 待确定
                startActivity(DoorOrderResultActivity.class, 6, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt222://上门 确认失败
                startActivity(DoorOrderResultActivity.class, 7, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt23://上门 已完成
                startActivity(DoorOrderResultActivity.class, 3, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt24://上门 已关闭
                startActivity(DoorOrderResultActivity.class, 4, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt25://上门 退款中
                startActivity(DoorOrderResultActivity.class, 5, "ORDER201806250000009787");
                break;
            // StatusResultActivity receives types 1 to 4 across bt26 to bt29.
            case R.id.order_test_bt26://拼团成功
                startActivity(StatusResultActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt27://拼团失败
                startActivity(StatusResultActivity.class, 2, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt28://活动-待支付
                startActivity(StatusResultActivity.class, 3, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt29://活动-待收货
                startActivity(StatusResultActivity.class, 4, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt30://活动-确认订单
                startActivity(ActivityConfirmOrderActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt31://活动-拼团中
                startActivity(ActivityConfirmOrderActivity.class, 2, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt32://活动-待付款
                startActivity(ActivityPendingPaymentActivity.class, 0, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt33://活动-待收货
                // ActivityOrderResultActivity is the broadest target: types 1, 2 and 4 to 11 come
                // from bt33, bt34, bt36 to bt42 and bt59, and no button here passes type 3.
                startActivity(ActivityOrderResultActivity.class, 1, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt34://活动-交易完成
                startActivity(ActivityOrderResultActivity.class, 2, "ORDER201806250000009787");
                break;
            // Starts the same class with the same type and order id as bt32, so the two buttons
            // open identical screens.
            case R.id.order_test_bt35://活动-待支付
                startActivity(ActivityPendingPaymentActivity.class, 0, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt36://活动-交易完成
                startActivity(ActivityOrderResultActivity.class, 4, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt37://活动-交易失败
                startActivity(ActivityOrderResultActivity.class, 5, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt38://活动-待收货
                startActivity(ActivityOrderResultActivity.class, 6, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt39://活动-拼团成功
                startActivity(ActivityOrderResultActivity.class, 7, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt40://直播订单--完成
                startActivity(ActivityOrderResultActivity.class, 8, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt41://直播订单--未完成
                startActivity(ActivityOrderResultActivity.class, 9, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt42://直播订单--待支付
                startActivity(ActivityOrderResultActivity.class, 10, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt43://推送评价页面--直播订单
                startActivity(PushEvaluateActivity.class, 0, "ORDER201806250000009787");
                break;
            // RefundDetailsActivity is opened with types 2 to 11 from bt46 to bt55 in order, while
            // bt44 passes 13, apart from that run.
            case R.id.order_test_bt44://退款退货退项详情页面-退款中-待卖家同意
                startActivity(RefundDetailsActivity.class, 13, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt45://投诉详情页面
                // Builds the Intent directly instead of using the helper: it uses the inherited
                // self as context, sets no type extra and passes a different fixed order id from
                // every other case.
                Intent intent = new Intent(self, ComplaintDetailsActivity.class);
                intent.putExtra("orderId", "ORDER201912250000001269");
                startActivity(intent);
                break;
            case R.id.order_test_bt46://退款退货退项详情页面-商家处理-退款成功
                startActivity(RefundDetailsActivity.class, 2, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt47://退款退货退项详情页面-商家处理-退款关闭
                startActivity(RefundDetailsActivity.class, 3, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt48://退款退货退项详情页面--商家已发货
                startActivity(RefundDetailsActivity.class, 4, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt49://退款退货退项详情页面--买家已发货
                startActivity(RefundDetailsActivity.class, 5, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt50://退款退货退项详情页面-买家已发货-退货关闭
                startActivity(RefundDetailsActivity.class, 6, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt51://退款退货退项详情页面-买家已发货-退货成功
                startActivity(RefundDetailsActivity.class, 7, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt52://退款退货退项详情页面-待买家退货
                startActivity(RefundDetailsActivity.class, 8, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt53://退款退货退项详情页面-待卖家确认收货
                startActivity(RefundDetailsActivity.class, 9, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt54://退款退货退项详情页面-退款中-买家取消
                startActivity(RefundDetailsActivity.class, 10, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt55://退款退货退项详情页面-退款中-商家拒绝
                startActivity(RefundDetailsActivity.class, 11, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt56://支付页面
                startActivity(OrderPayActivity.class, 0, "ORDER201806250000009787");
                break;
            // LwLCityPickerActivity comes from the parent package but still gets the type and
            // orderId extras through the helper.
            case R.id.order_test_bt57://选择城市页面
                startActivity(LwLCityPickerActivity.class, 0, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt59://活动详情--拼团成功--无物流
                startActivity(ActivityOrderResultActivity.class, 11, "ORDER201806250000009787");
                break;
            case R.id.order_test_bt60://上门--待派工--无物流
                startActivity(DoorOrderResultActivity.class, 8, "ORDER201806250000009787");
                break;
        }
    }

    /**
     * Overloads startActivity with a class, type and order id; the parameter named Activity is a
     * Class, and the final call resolves to the framework's startActivity(Intent), so there is no
     * recursion. Extras go under the keys type and orderId, which a target must read with the same
     * keys, as PendingDeliverGoodsActivity does for orderId.
     */
    public void startActivity(Class Activity, int type, String orderId) {
        Intent intent = new Intent(this, Activity);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }
}
