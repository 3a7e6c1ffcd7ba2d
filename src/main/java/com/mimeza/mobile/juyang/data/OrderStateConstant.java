/*
 * Maps numeric order type codes (101 to 107) and order state codes (2xx and 3xx) to what an order
 * list shows and opens. It gives the action button labels for an order, the color resource for its
 * status text, and which detail, refund or after-sale Activity to start, with which integer "type"
 * extra. All members are static and no state is kept between calls. The public navigation methods
 * branch on the state code first and then on the order type. They hand off to private helpers that
 * build an Intent carrying "type" and "orderId", and sometimes "name", "flag", "money" or
 * "isOneRefund". Each helper adds FLAG_ACTIVITY_NEW_TASK when the Context is the Application.
 */
package com.mimeza.mobile.juyang.data;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.order.activity.ActivityOrderResultActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ActivityPendingPaymentActivity;
import com.mimeza.mobile.juyang.activity.order.activity.AfterSaleTypeActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ApplyRefundActivity;
import com.mimeza.mobile.juyang.activity.order.activity.BusinessPendingDeliverGoodsActivity;
import com.mimeza.mobile.juyang.activity.order.activity.BusinessPendingReceivingGoodsActivity;
import com.mimeza.mobile.juyang.activity.order.activity.DoorOrderResultActivity;
import com.mimeza.mobile.juyang.activity.order.activity.OrderResultActivity;
import com.mimeza.mobile.juyang.activity.order.activity.PendingDeliverGoodsActivity;
import com.mimeza.mobile.juyang.activity.order.activity.PendingPaymentActivity;
import com.mimeza.mobile.juyang.activity.order.activity.RefundDetailsActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ShopOrderResultActivity;
import com.mimeza.mobile.juyang.activity.order.activity.ShopPendingPaymentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类用来描述所有订单的所有状态值
 */

public class OrderStateConstant {

    /**
     * 订单大类型（这个订单是实物订单还是服务订单）
     */
    public static final int ORDER_TYPE_PHYSICAL_GOODS = 101;//实体订单
    public static final int ORDER_TYPE_ERRAND = 102;//跑腿订单
    public static final int ORDER_TYPE_DOOR_SERVICE = 103;//上门预约服务类型的服务订单
    public static final int ORDER_TYPE_SHOP_CONSUMPTION = 104;//店铺消费类型的服务订单
    public static final int ORDER_TYPE_CHARGE_ACTIVITY = 105;//收费活动订单
    public static final int ORDER_TYPE_FREE_ACTIVITY = 106;//免费活动订单
    public static final int ORDER_TYPE_SHOP_CONSUMPTION_BUYING = 107;//到店购买


    /***
     * 主要 的 父订单状态
     */
    public static final int ORDER_MASTER_STATE_PENDING_PAYMENT = 201;//待付款
    public static final int ORDER_MASTER_STATE_PENDING_EVALUATE = 202;//待评价
    public static final int ORDER_MASTER_STATE_PENDING_DOOR = 203;//已预约（待到店）
    public static final int ORDER_MASTER_STATE_PENDING_USE = 204;//已消费（待使用）
    public static final int ORDER_MASTER_STATE_PENDING_SUBSCRIBE = 205;//已预定（待到店）
    /**
     * Has no label of its own; in this class only changeStatusColor tests it, and there it is read
     * from the orderMasterState argument rather than orderState.
     */
    public static final int ORDER_MASTER_STATE_PENDING_REFUND = 206;

    public static final int ORDER_MASTER_STATE_PENDING_DELIVERGOODS = 301;//待发货
    public static final int ORDER_MASTER_STATE_PENDING_RECEIVEGOODS = 302;//待收货
    public static final int ORDER_MASTER_STATE_ALREADY_CANCEL = 303;//已取消
    public static final int ORDER_MASTER_STATE_PENDING_COMPLETE = 304;//已完成
    public static final int ORDER_MASTER_STATE_PENDING_CLOSE = 305;//已关闭
    public static final int ORDER_MASTER_STATE_PENDING_ADUIT = 312;//待审核
    public static final int ORDER_MASTER_STATE_PENDING_ADUITFAIL = 313;//审核未通过
    /**
     * Carries no meaning on its own: changeStatusButton resolves it through masterStateOut and
     * changeStartActivity through masterStateIn, so callers must pass the underlying state
     * alongside it.
     */
    public static final int ORDER_MASTER_STATE_PENDING_COMPLETE_327 = 327;//临时状态
    /**
     * Handled apart from 304 everywhere below: it gets refund and buy-again buttons and always
     * opens the shop result screen, whereas 304 offers deletion and picks a screen by order type.
     */
    public static final int ORDER_MASTER_STATE_PENDING_COMPLETE_334 = 334;//已完成

    /***
     * 关于退款的 父订单状态
     */
    public static final int ORDER_BEFORE_RECEIVE_REFUND_STATE_SUCCESS = 314;//订单无物流信息（待收货/待发货）申请退款成功
    public static final int ORDER_AFTER_GOODS_AND_MONEY_REFUND_STATE_SUCCESS = 315;//订单有物流信息（待收货）申请退货退款成功
    public static final int ORDER_AFTER_JUST_MONEY_REFUND_STATE_SUCCESS = 316;//申请售后 仅退款成功


    /***
     * 商家端审核退款 的 父订单状态(关于客户端申请退货退款 的 父订单状态)
     */
    public static final int ORDER_REFUND_STATEP_GMBUSINESS_PROCESSING = 317;//待商家处理申请
    public static final int ORDER_REFUND_STATEP_GMBUSINESS_AGREED_RETURN = 318;//已同意退货(待发货)
    public static final int ORDER_REFUND_STATEP_GMBUSINESS_DISAGREED_RETURN = 319;//已拒绝退货(撤销申请)
    public static final int ORDER_REFUND_STATEP_GMBUSINESS_PENDING_RECEIVE = 320;//已发货(待商家收货确认)
    public static final int ORDER_REFUND_STATEP_GMBUSINESS_PENDING_RETURN_MONEY = 321;//已收货（待退款）

    /***
     * 商家端审核退款 的 父订单状态(关于客户端申请仅退款 的 父订单状态)
     */
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_PROCESSING = 322;//待商家处理申请
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_AGREED_RETURN_MONEY = 323;//已同意退款（待退款）
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY = 324;//已拒绝退款(已撤销申请)
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_328 = 328;//已拒绝退款(已政府介入退款)
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_329 = 329;//已拒绝退款（平台介入中）
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_330 = 330;//已拒绝退款(已终止介入)
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_331 = 331;//已拒绝退款(已平台终止介入)
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_332 = 332;//已拒绝退款(平台已驳回)
    public static final int ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_333 = 333;//已拒绝退款(平台已同意)

    /***
     * 上门服务/活动订单
     */
    public static final int ORDER_SUB_SERVICE_MERCHANT_CONFIRMS = 325;//已上门（服务订单）、已消费（活动订单）
    public static final int ORDER_SUB_SERVICE_GO_TO_SUCCESS = 326;//已过期


    /***
     * 子订单状态
     */
    public static final int ORDER_SUB_STATE_PENDING_MERCHANT_CONFIRMS = 306;//上门预约（待上门）/待商家预约（跑腿订单中的 待取件）
    public static final int ORDER_SUB_STATE_ALREADY_MERCHANT_CONFIRMS = 307;//上门预约（待上门）/待商家预约（跑腿订单中的 已取件）
    public static final int ORDER_SUB_STATE_GO_TO_SUCCESS = 310;//已上门


    public static final int ORDER_SUB_STATE_RIDER_DELIVER_GOODS = 308;//开始服务
    public static final int ORDER_SUB_STATE_SERVICE_PROVIDER_GO_TO = 309;//准备上门（上门服务订单中）
    public static final int ORDER_SUB_STATE_RIDER_MERCHANT_CONFIRMS = 311;//骑手确认后待预约（骑手准备取件）（跑腿订单中）

    //改变订单状态的按钮文字
    public static List<String> changeStatusButton(int state, int masterStateOut, int masterState) {
        // Parameter state is an order type code, masterState is the state code that selects the
        // branch, and masterStateOut is read only when masterState is 327. Only the first matching
        // branch runs, and labels are appended in display order. A combination with no matching
        // branch returns an empty list; for example, type 102 with state 302 matches neither inner
        // test and yields no buttons.
        List<String> listStatus = new ArrayList<String>();
        // Example: type 101 with state 201 gives cancel then pay, while type 103 gives only pay
        // and a free activity (106) gives nothing.
        if (masterState == ORDER_MASTER_STATE_PENDING_PAYMENT) {//待付款
            if (state == ORDER_TYPE_DOOR_SERVICE) {//上门服务
                listStatus.add("去付款");
            } else if (state == ORDER_TYPE_PHYSICAL_GOODS || state == ORDER_TYPE_ERRAND) {//实体订单，跑腿订单
                listStatus.add("取消订单");
                listStatus.add("去付款");
            } else if (state == ORDER_TYPE_SHOP_CONSUMPTION || state == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//店铺消费，到店购买
                listStatus.add("取消订单");
                listStatus.add("去付款");
            } else if (state == ORDER_TYPE_CHARGE_ACTIVITY) {//收费活动订单
                listStatus.add("去付款");
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_EVALUATE) {//待评价
            if (state == ORDER_TYPE_DOOR_SERVICE) {//上门服务
                listStatus.add("再次预约");
            } else {
                listStatus.add("再次购买");
            }
            listStatus.add("立即评价");
        } else if (masterState == ORDER_MASTER_STATE_PENDING_DELIVERGOODS) {//待发货
            listStatus.add("申请退款");
            listStatus.add("再次购买");
            listStatus.add("催发货");
        } else if (masterState == ORDER_MASTER_STATE_PENDING_RECEIVEGOODS) {//待收货
            // Only physical goods get the confirm-receipt and logistics buttons; shop consumption
            // gets refund and buy again, and the other types get an empty list.
            if (state == ORDER_TYPE_PHYSICAL_GOODS) {//实体订单
                listStatus.add("确认收货");
                listStatus.add("申请退款");
                listStatus.add("查看物流");
            } else if (state == ORDER_TYPE_SHOP_CONSUMPTION) {//店铺消费
                listStatus.add("申请退款");
                listStatus.add("再次购买");
            }
        } else if (masterState == ORDER_MASTER_STATE_ALREADY_CANCEL || masterState == ORDER_MASTER_STATE_PENDING_COMPLETE || masterState == ORDER_MASTER_STATE_PENDING_CLOSE) {//已取消,已完成，已关闭
            // Activity orders in a cancelled, completed or closed state get no buttons at all, so
            // they can be neither deleted nor rebought from here.
            if (state == ORDER_TYPE_CHARGE_ACTIVITY || state == ORDER_TYPE_FREE_ACTIVITY) {//收费活动,免费活动

            } else {
                listStatus.add("删除订单");
                listStatus.add("再次购买");
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_COMPLETE_334) {//（临时）已完成
            listStatus.add("申请退款");
            listStatus.add("再次购买");
        } else if (masterState == ORDER_MASTER_STATE_PENDING_USE) {//待使用
            if (state == ORDER_TYPE_SHOP_CONSUMPTION || state == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//店铺消费,到店购买
                listStatus.add("申请退款");
                listStatus.add("再次购买");
            }
        } else if (masterState == ORDER_SUB_STATE_GO_TO_SUCCESS) {//已上门
            listStatus.add("确认收货");
            listStatus.add("再次购买");
        } else if (masterState == ORDER_SUB_STATE_RIDER_DELIVER_GOODS || masterState == ORDER_SUB_STATE_RIDER_MERCHANT_CONFIRMS) {//开始服务，骑手确认
            listStatus.add("电话骑手");
        } else if (masterState == ORDER_SUB_STATE_PENDING_MERCHANT_CONFIRMS) {//待商家确认
            // An errand order waiting for merchant confirmation offers a refund; every other type
            // offers cancelling the appointment instead.
            if (state == ORDER_TYPE_ERRAND) {//跑腿
                listStatus.add("申请退款");
            } else {
                listStatus.add("取消预约");
            }
        } else if (masterState == ORDER_SUB_STATE_ALREADY_MERCHANT_CONFIRMS) {//商家已确认
            // Only errand orders get buttons in the merchant-confirmed state; the other types
            // return an empty list.
            if (state == ORDER_TYPE_ERRAND) {//跑腿
                listStatus.add("确认收货");
                listStatus.add("再来一单");
                listStatus.add("申请退款");
            }
        } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_PROCESSING) {//待商家处理申请退货退款
            // The 317 and 322 branches give the same two labels, so modify-or-revoke looks the
            // same for return-and-refund and for refund-only requests.
            listStatus.add("修改申请");
            listStatus.add("撤销申请");
        } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_AGREED_RETURN) {//已同意退货退款(待发货)
            listStatus.add("撤销申请");
            listStatus.add("填写退货物流单");
        } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_DISAGREED_RETURN) {//已拒绝退货退款
            listStatus.add("申请平台介入");
            listStatus.add("撤销申请");
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_PROCESSING) {//待商家处理申请仅退款
            listStatus.add("修改申请");
            listStatus.add("撤销申请");
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY) {//已拒绝退款
            listStatus.add("申请平台介入");
            listStatus.add("撤销申请");
        } else if (masterState == ORDER_MASTER_STATE_PENDING_COMPLETE_327) {//临时状态
            if (masterStateOut == ORDER_MASTER_STATE_PENDING_PAYMENT) {//待付款
                listStatus.add("去付款");
            }
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_328 || masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_329
                || masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_330 || masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_331
                || masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_332 || masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_333) {
            //平台介入相关的已拒绝退款
            listStatus.add("投诉详情");
        }
        // A new ArrayList is built on every call, so callers get their own list.
        return listStatus;
    }

    /***
     * 根据订单类型和状态跳转到对应的订单详情页面
     */

    public static void changeStartActivity(Context context, int orderStateType, int masterStateIn,
                                    int masterState, String name, String orderId) {
        // When the orderId check fails, a toast is shown and the method returns before any screen
        // opens. Otherwise masterState picks the branch, then orderStateType picks the target, and
        // masterStateIn is read only for 327. Combinations that match no branch start nothing, for
        // example state 301 with any type other than 101.
        if (!AppUtils.notIsEmpty(orderId)) {
            ToastManager.show("订单错误，orderId为空!");
            return;
        }
        // The same target class can serve several types and is told apart by the type number:
        // state 201 with type 101 opens PendingPaymentActivity with type 1, and with type 102 the
        // same class with type 2.
        if (masterState == ORDER_MASTER_STATE_PENDING_PAYMENT) {//待付款
            if (orderStateType == ORDER_TYPE_DOOR_SERVICE) {//上门服务
                startActivityToDetails(context, DoorOrderResultActivity.class, 3, orderId);
            } else if (orderStateType == ORDER_TYPE_PHYSICAL_GOODS) {//实体订单
                startActivityToDetails(context, PendingPaymentActivity.class, 1, orderId);
            } else if (orderStateType == ORDER_TYPE_ERRAND) {//跑腿
                startActivityToDetails(context, PendingPaymentActivity.class, 2, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION) {//店铺消费
                startActivityToDetails(context, ShopPendingPaymentActivity.class, 0, orderId);
            } else if (orderStateType == ORDER_TYPE_CHARGE_ACTIVITY) {//收费活动
                startActivityToDetails(context, ActivityPendingPaymentActivity.class, 0, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//到店购买
                // To-shop buying reuses the shop pending-payment screen of type 104, with the same
                // type 0, and is marked only by the extra String "flag" set to "true".
                startActivityToDetails(context, ShopPendingPaymentActivity.class, 0, orderId, "true");
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_EVALUATE) {//待评价
            if (orderStateType == ORDER_TYPE_DOOR_SERVICE) {//上门服务
                startActivityToDetails(context, DoorOrderResultActivity.class, 4, orderId);
            } else if (orderStateType == ORDER_TYPE_PHYSICAL_GOODS) {//实体订单
                startActivityToDetails(context, OrderResultActivity.class, 2, orderId);
            } else if (orderStateType == ORDER_TYPE_ERRAND) {//跑腿
                startActivityToDetails(context, OrderResultActivity.class, 4, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION) {//店铺消费
                startActivityToDetails(context, ShopOrderResultActivity.class, 2, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//到店购买
                startActivityToDetails(context, ShopOrderResultActivity.class, 2, orderId, "true");
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_DELIVERGOODS) {//待发货
            if (orderStateType == ORDER_TYPE_PHYSICAL_GOODS) {//实体订单
                startActivityToDetails(context, PendingDeliverGoodsActivity.class, 0, orderId);
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_RECEIVEGOODS) {//待收货
            if (orderStateType == ORDER_TYPE_PHYSICAL_GOODS) {//实体订单
                startActivityToDetails(context, OrderResultActivity.class, 1, orderId);
            }
        } else if (masterState == ORDER_MASTER_STATE_ALREADY_CANCEL || masterState == ORDER_MASTER_STATE_PENDING_CLOSE) {//已取消，已关闭
            if (orderStateType == ORDER_TYPE_PHYSICAL_GOODS) {//实体订单
                startActivity(context, OrderResultActivity.class, 6, name, orderId);
            } else if (orderStateType == ORDER_TYPE_ERRAND) {//跑腿
                startActivity(context, OrderResultActivity.class, 7, name, orderId);
            } else if (orderStateType == ORDER_TYPE_DOOR_SERVICE) {//上门服务
                startActivity(context, DoorOrderResultActivity.class, 8, name, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION) {//店铺消费
                startActivity(context, ShopOrderResultActivity.class, 3, name, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//到店购买
                startActivity(context, ShopOrderResultActivity.class, 3, name, orderId, "true");
            } else if (orderStateType == ORDER_TYPE_CHARGE_ACTIVITY) {//收费活动---不能删除的
                startActivity(context, ActivityOrderResultActivity.class, 11, name, orderId);
            } else if (orderStateType == ORDER_TYPE_FREE_ACTIVITY) {//免费活动---不能删除的
                startActivity(context, ActivityOrderResultActivity.class, 10, name, orderId);
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_COMPLETE) {//已完成
            if (orderStateType == ORDER_TYPE_PHYSICAL_GOODS) {//实体订单
                startActivity(context, OrderResultActivity.class, 3, name, orderId);
            } else if (orderStateType == ORDER_TYPE_ERRAND) {//跑腿
                startActivity(context, OrderResultActivity.class, 5, name, orderId);
            } else if (orderStateType == ORDER_TYPE_DOOR_SERVICE) {//上门服务
                startActivity(context, DoorOrderResultActivity.class, 5, name, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION) {//店铺消费
                startActivity(context, ShopOrderResultActivity.class, 3, name, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//到店购买
                startActivity(context, ShopOrderResultActivity.class, 3, name, orderId, "true");
            } else if (orderStateType == ORDER_TYPE_CHARGE_ACTIVITY) {//收费活动---不能删除的
                startActivity(context, ActivityOrderResultActivity.class, 5, name, orderId);
            } else if (orderStateType == ORDER_TYPE_FREE_ACTIVITY) {//免费活动---不能删除的
                startActivity(context, ActivityOrderResultActivity.class, 10, name, orderId);
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_COMPLETE_334) {//已完成（临时）
            startActivityToDetails(context, ShopOrderResultActivity.class, 1, orderId);
        } else if (masterState == ORDER_MASTER_STATE_PENDING_USE) {//待使用
            // Type 107 gets the same screen and type number as 104, but here no "flag" extra is
            // added.
            if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION) {//店铺消费
                startActivityToDetails(context, ShopOrderResultActivity.class, 1, orderId);
            } else if (orderStateType == ORDER_TYPE_CHARGE_ACTIVITY) {//收费活动
                startActivityToDetails(context, ActivityOrderResultActivity.class, 4, orderId);
            } else if (orderStateType == ORDER_TYPE_FREE_ACTIVITY) {//免费活动
                startActivityToDetails(context, ActivityOrderResultActivity.class, 9, orderId);
            } else if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//到店购买
                startActivityToDetails(context, ShopOrderResultActivity.class, 1, orderId);
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_SUBSCRIBE) {//已预定（待到店）
            // Ignores the order type and always opens the door-service result screen with type 1.
            startActivityToDetails(context, DoorOrderResultActivity.class, 1, orderId);
        } else if (masterState == ORDER_MASTER_STATE_PENDING_ADUIT) {//待审核
            // Review states only handle activity orders: paid activities use types 1 and 2 and
            // free activities types 6 and 7; every other order type opens nothing.
            if (orderStateType == ORDER_TYPE_CHARGE_ACTIVITY) {//收费活动
                startActivityToDetails(context, ActivityOrderResultActivity.class, 1, orderId);
            } else if (orderStateType == ORDER_TYPE_FREE_ACTIVITY) {//免费活动
                startActivityToDetails(context, ActivityOrderResultActivity.class, 6, orderId);
            }
        } else if (masterState == ORDER_MASTER_STATE_PENDING_ADUITFAIL) {//审核未通过
            if (orderStateType == ORDER_TYPE_CHARGE_ACTIVITY) {//收费活动
                startActivityToDetails(context, ActivityOrderResultActivity.class, 2, orderId);

            } else if (orderStateType == ORDER_TYPE_FREE_ACTIVITY) {//免费活动
                startActivityToDetails(context, ActivityOrderResultActivity.class, 7, orderId);
            }
        } else if (masterState == ORDER_SUB_STATE_PENDING_MERCHANT_CONFIRMS) {    //像待商家确认一样的状态
            // Errand orders go to the merchant deliver-goods screen and door-service orders to the
            // door result screen, with 1 for waiting and 2 for confirmed in both cases.
            if (orderStateType == ORDER_TYPE_ERRAND) {//跑腿
                startActivityToDetails(context, BusinessPendingDeliverGoodsActivity.class, 1, orderId);
            } else if (orderStateType == ORDER_TYPE_DOOR_SERVICE) {//上门服务
                startActivityToDetails(context, DoorOrderResultActivity.class, 1, orderId);
            }
        } else if (masterState == ORDER_SUB_STATE_ALREADY_MERCHANT_CONFIRMS) {    //像待商家发货一样的状态
            if (orderStateType == ORDER_TYPE_ERRAND) {//跑腿
                startActivityToDetails(context, BusinessPendingDeliverGoodsActivity.class, 2, orderId);
            } else if (orderStateType == ORDER_TYPE_DOOR_SERVICE) {//上门服务
                startActivityToDetails(context, DoorOrderResultActivity.class, 2, orderId);
            }
        } else if (masterState == ORDER_SUB_STATE_GO_TO_SUCCESS) {//已上门
            // Ignores the order type and opens OrderResultActivity with type 8.
            startActivityToDetails(context, OrderResultActivity.class, 8, orderId);
        } else if (masterState == ORDER_SUB_STATE_RIDER_MERCHANT_CONFIRMS) {//骑手确认
            // The two rider states share one screen class and differ only by type, 1 for rider
            // confirmed and 2 for service started.
            startActivityToDetails(context, BusinessPendingReceivingGoodsActivity.class, 1, orderId);
        } else if (masterState == ORDER_SUB_STATE_RIDER_DELIVER_GOODS) {//开始服务
            startActivityToDetails(context, BusinessPendingReceivingGoodsActivity.class, 2, orderId);
        } else if (masterState == ORDER_SUB_STATE_SERVICE_PROVIDER_GO_TO) {//准备上门
            startActivityToDetails(context, DoorOrderResultActivity.class, 6, orderId);
        } else if (masterState == ORDER_MASTER_STATE_PENDING_COMPLETE_327) {//临时状态
            if (orderStateType == ORDER_TYPE_CHARGE_ACTIVITY) {//收费活动
                if (masterStateIn == ORDER_MASTER_STATE_PENDING_PAYMENT) {//待付款
                    startActivityToDetails(context, ActivityPendingPaymentActivity.class, 0, orderId);
                } else if (masterStateIn == ORDER_MASTER_STATE_PENDING_USE) {//已消费
                    startActivityToDetails(context, ActivityOrderResultActivity.class, 4, orderId);
                }
            }else if (orderStateType == ORDER_TYPE_FREE_ACTIVITY) {//免费活动
                startActivityToDetails(context, ActivityOrderResultActivity.class, 9, orderId);
            }
        } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_PROCESSING) {//待商家处理申请
            // From here on, refund states go to RefundDetailsActivity, and only the type number
            // tells that screen which refund stage to show.
            startRefundDetailsActivity(context, 2, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_AGREED_RETURN) {//已同意退货退款(待发货)
            startRefundDetailsActivity(context, 3, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_DISAGREED_RETURN) {//已拒绝退货退款
            startRefundDetailsActivity(context, 7, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_PENDING_RECEIVE) {//已发货(待商家收货确认)
            startRefundDetailsActivity(context, 4, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_PENDING_RETURN_MONEY) {//已收货(待退款)
            // Types 104 and 107 in state 321 use refund type 15 and all other types use 5, so shop
            // orders get their own layout for the waiting-for-refund stage.
            if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION||orderStateType == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//店铺消费，到店购买
                startRefundDetailsActivity(context, 15, orderId);
            } else {
                startRefundDetailsActivity(context, 5, orderId);
            }
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_PROCESSING) {//待商家处理申请
            startRefundDetailsActivity(context, 8, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_AGREED_RETURN_MONEY) {//已同意退款（待退款）
            startRefundDetailsActivity(context, 9, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY) {//已拒绝退货退款（已撤销申请）
            startRefundDetailsActivity(context, 11, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_328) {//已拒绝退货退款（已政府介入退款）
            // Several platform-intervention states share a refund type: 328 and 329 both use 12,
            // 330 and 331 use 14, and 332 and 333 use 13.
            startRefundDetailsActivity(context, 12, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_329) {//已拒绝退货退款（平台介入中）
            startRefundDetailsActivity(context, 12, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_330) {//已拒绝退货退款（已终止介入）
            startRefundDetailsActivity(context, 14, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_331) {//已拒绝退货退款（已平台终止介入）
            startRefundDetailsActivity(context, 14, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_332) {//已拒绝退货退款（平台已驳回）
            startRefundDetailsActivity(context, 13, orderId);
        } else if (masterState == ORDER_REFUND_STATEP_JMBUSINESS_DISAGREED_RETURN_MONEY_333) {//已拒绝退货退款（平台已同意）
            startRefundDetailsActivity(context, 13, orderId);
        } else if (masterState == ORDER_BEFORE_RECEIVE_REFUND_STATE_SUCCESS) {//订单无物流信息（待收货/待发货）申请退款成功
            // A successful refund with no logistics uses refund type 16 for types 104 and 107 and
            // type 1 for all other types.
            if (orderStateType == ORDER_TYPE_SHOP_CONSUMPTION||orderStateType == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//店铺消费，到店购买
                startRefundDetailsActivity(context, 16, orderId);
            } else {
                startRefundDetailsActivity(context, 1, orderId);
            }
        } else if (masterState == ORDER_AFTER_GOODS_AND_MONEY_REFUND_STATE_SUCCESS) {//订单有物流信息（待收货）申请退货退款成功
            startRefundDetailsActivity(context, 6, orderId);
        } else if (masterState == ORDER_AFTER_JUST_MONEY_REFUND_STATE_SUCCESS) {//申请售后 仅退款成功
            startRefundDetailsActivity(context, 10, orderId);
        } else if (masterState == ORDER_SUB_SERVICE_GO_TO_SUCCESS) {//已过期
            // States 326 and 325 both ignore the order type and open the door result screen, with
            // type 7 and type 6 respectively.
            startActivityToDetails(context, DoorOrderResultActivity.class, 7, orderId);
        } else if (masterState == ORDER_SUB_SERVICE_MERCHANT_CONFIRMS) {//已上门/已消费
            startActivityToDetails(context, DoorOrderResultActivity.class, 6, orderId);
        }
    }

    /**
     * 改变订单的状态文字颜色（红色、橙色或灰色）
     *
     * @param orderMasterState
     * @param orderState
     * @param status_title
     * @return 颜色资源id
     */
    public static int changeStatusColor(int orderMasterState, int orderState, String status_title) {
        // Returns a color resource id. The first test reads orderMasterState and the others read
        // orderState. 206 gives E51201, 303, 304 and 305 give 666, and anything else gives EF5C06.
        // Every branch assigns a value, so -1 is never returned.
        int colorId = -1;
        if (orderMasterState == ORDER_MASTER_STATE_PENDING_REFUND) {
            colorId = R.color.lwl_color_E51201;
        } else if (orderState == ORDER_MASTER_STATE_ALREADY_CANCEL || orderState == ORDER_MASTER_STATE_PENDING_COMPLETE || orderState == ORDER_MASTER_STATE_PENDING_CLOSE) {
            colorId = R.color.lwl_color_666;
        } else {
            colorId = R.color.lwl_color_EF5C06;
        }
        return colorId;
    }

    //跳转申请退款/售后页面
    public static void startApplyRefund(Context context, int state, int masterState, String allMoney, String orderId, boolean type) {
        // The literals 302 and 101 are the values of ORDER_MASTER_STATE_PENDING_RECEIVEGOODS and
        // ORDER_TYPE_PHYSICAL_GOODS. Only that pair opens the after-sale type chooser, which also
        // receives the order type. Every other pair goes straight to ApplyRefundActivity. The
        // boolean parameter is passed on as "isOneRefund" on both paths.
        if (masterState == 302 && state == 101) {//实体订单待收货
            Intent i = new Intent(context, AfterSaleTypeActivity.class);
            i.putExtra("money", allMoney);
            i.putExtra("orderId", orderId);
            i.putExtra("isOneRefund", type);
            i.putExtra("orderType", state);
            // An Application context has no task of its own, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an Activity from a non-Activity context. An Activity
            // context starts the screen in its current task.
            if (context instanceof Application) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);
        } else {
            Intent i = new Intent(context, ApplyRefundActivity.class);
            // The order-type test runs before any state test, so type 104 in state 204 gets type
            // 1, not the 3 that the pending-use branch would give.
            if (state == ORDER_TYPE_ERRAND || state == ORDER_TYPE_SHOP_CONSUMPTION||state == ORDER_TYPE_SHOP_CONSUMPTION_BUYING) {//跑腿、店铺消费或到店购买
                i.putExtra("type", 1);
            } else if (masterState == ORDER_MASTER_STATE_PENDING_USE) { //待消费的
                i.putExtra("type", 3);

            } else if (masterState == ORDER_MASTER_STATE_PENDING_DELIVERGOODS) {//待发货
                i.putExtra("type", 1);
            } else if (masterState == ORDER_REFUND_STATEP_GMBUSINESS_PROCESSING) {//待商家处理申请
                i.putExtra("type", 2);
            } else if (masterState == ORDER_SUB_STATE_PENDING_MERCHANT_CONFIRMS || masterState == ORDER_SUB_STATE_ALREADY_MERCHANT_CONFIRMS) {//待商家确认，商家已确认
                i.putExtra("type", 3);
            }
            // When no branch above matched, no "type" extra is put at all; for example, type 101
            // in state 202 reaches this point with only money, orderId and isOneRefund.
            i.putExtra("money", allMoney);
            i.putExtra("orderId", orderId);
            i.putExtra("isOneRefund", type);
            if (context instanceof Application) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);
        }

    }

    /**
     * The name extra is added only when the notIsEmpty check accepts it. The orderId is added
     * unconditionally, since the caller already checked it.
     */
    private static void startActivity(Context context, Class cls, int type, String name, String orderId) {
        Intent i = new Intent(context, cls);
        i.putExtra("type", type);
        if (AppUtils.notIsEmpty(name)) {
            i.putExtra("name", name);
        }
        i.putExtra("orderId", orderId);
        if (context instanceof Application) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /**
     * Same as the overload above, and adds the isApply String under "flag"; the to-shop buying
     * branches pass "true" here.
     */
    private static void startActivity(Context context, Class cls, int type, String name, String orderId, String isApply) {
        Intent i = new Intent(context, cls);
        i.putExtra("type", type);
        if (AppUtils.notIsEmpty(name)) {
            i.putExtra("name", name);
        }
        i.putExtra("flag", isApply);
        i.putExtra("orderId", orderId);
        if (context instanceof Application) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /**
     * Puts only the type extra; unlike the other helpers it adds no orderId and no task flag.
     */
    private static void startActivity(Context context, Class cls, int type) {
        Intent i = new Intent(context, cls);
        i.putExtra("type", type);
        context.startActivity(i);
    }

    /**
     * Used for detail screens that do not need a name: only type and orderId are sent.
     */
    private static void startActivityToDetails(Context context, Class cls, int type, String orderId) {
        Intent i = new Intent(context, cls);
        i.putExtra("type", type);
        i.putExtra("orderId", orderId);
        if (context instanceof Application) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /**
     * Adds isApply under "flag"; changeStartActivity passes "true" here for to-shop buying orders.
     */
    private static void startActivityToDetails(Context context, Class cls, int type, String orderId, String isApply) {
        Intent i = new Intent(context, cls);
        i.putExtra("type", type);
        i.putExtra("orderId", orderId);
        i.putExtra("flag", isApply);
        if (context instanceof Application) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /***
     * 退款详情
     */
    private static void startRefundDetailsActivity(Context context, int type, String orderId) {
        // Every refund state opens this one screen, and callers differ only in the type number and
        // orderId they pass.
        Intent i = new Intent(context, RefundDetailsActivity.class);
        i.putExtra("type", type);
        i.putExtra("orderId", orderId);
        if (context instanceof Application) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }
}
