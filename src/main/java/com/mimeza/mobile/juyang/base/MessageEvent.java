/*
 * Carries a numeric code and any number of payload objects between screens through EventBus.
 * Receivers tell messages apart by comparing code with the constants declared here.
 */
package com.mimeza.mobile.juyang.base;

/**
 * EventBus传递消息格式
 */

public class MessageEvent {

    /**
     * 微信登录，成功收到的是WX_LOGIN_SUCCESS 错误收到的是WX_LOGIN_ERROR
     * 用户资料修改，收到的是USER_PROFILE_NAME||USER_PROFILE_ADDRESS
     * 关注店铺或首页 成功返回的是 USER_LOGIN_SUCCESS 未登录时返回USER_LOGIN_UNLOGUN
     */
    public final static int ADDRESS_EVENTSBUS_CODE = 1102;   //  进入我的，然后看到自己的资料，然后拿到自己的现有地址
    public final static int WX_LOGIN_SUCCESS = 1110;   //微信登录成功
    public final static int WX_LOGIN_ERROR = 1111;  //微信登录失败
    public final static int USER_PROFILE_NAME = 1114;  //修改昵称
    public final static int USER_PROFILE_ADDRESS = 1115;   //修改用户资料
    public final static int USER_LOGIN_SUCCESS = 1116;   //登录成功-关注用
    public final static int USER_LOGIN_UNLOGUN = 1117;   //未登录-关注用
    public final static int REFRESH_MEFRAGMENT = 1118;   //未登录的时候点击提交订单，登录后刷新
    public final static int ADD_SHOPPING_NUM = 1119;   //通知购物车更新数量
    /**
     * The values are all distinct but not in order: 1112 is declared last here and 3011 comes
     * after 3101. A new constant must be checked against every existing value, because a reused
     * value would make receivers act on the wrong event.
     */
    public final static int DELETE_SHOPPING_NUM = 1112;   //通知购物车更新数量

    public final static int ADDRESS_CODE_INTERNET_CODE = 3010;   //提交订单的地址选中

    public final static int CONFIRM_ORDER_CODE_REMARKS = 3012;   //通知提交订单备注
    public final static int CONFIRM_ORDER_CODE_BUY_NUM = 3013;   //通知提交订单商品数量
    public final static int CONFIRM_ORDER_CODE_CHOICE_COUPON = 3014;   //通知提单优惠券
    public final static int CONFIRM_ORDER_CODE_CHOICE_COUPON_SELECT = 3100;   //点击其他优惠券
    public final static int CONFIRM_ORDER_CODE_CHOICE_PLAT_COUPON = 3101;   //点击平台优惠券
    public final static int CONFIRM_ORDER_CODE_INVOICE = 3011;   //通知提单发票


    public final static int SHOPPING_CAR_BUY_NUM = 3015;   //通知购物车商品数量
    public final static int SHOPPING_CAR_PRODUCT_CHECK = 3016;   //通知购物车勾选
    public final static int SHOPPING_CAR_SHOP_CHECK = 3017;   //通知购物车店铺勾选
    public final static int SHOPPING_CAR_REMOVE_SHOP = 3018;   //通知购物车移除店铺


    public final static int WX_PAY_RETURN_INFO = 3019;   //微信支付结果回传
    public final static int ALI_PAY_RETURN_INFO = 3020;   //阿里支付结果回传
    public final static int PAY_START_UP = 3021;   //支付开启的页面
    public final static int CITY_PICKER_INFO = 3022;   //城市选择器选择信息
    public final static int UPDATE_DATA_ORDERLIST = 3023;   //更新订单列表数据
    public final static int WRITE_RETURN_ERWEIMA = 3024;   //填写支付验证码返回二维码页面

    public final static int START_DYNAMIC = 3025;   //开通的动态

    public final static int UNIONPAY_RETURN_INFO = 3026;   //使用新银联支付结果回传
    public final static int START_ORDERLIST = 3027;   //从第一级到订单列表的数据传递
    public final static int ORDER_STATUS_RESULT_BT_LEFT = 3028;   //支付结果，左侧按钮
    public final static int ORDER_STATUS_RESULT_BT_RIGHT = 3029;   //支付结果，右侧按钮
    public final static int SHARE_RETURN_INFO = 3030;   //分享后的返回信息
    public final static int APPLY_REFUND_UPDATE_DATA_ORDERLIST = 3102;   //申请退货
    /**
     * This field is public and mutable, like object, and neither getters nor setters copy.
     */
    public int code;                        //标志码
    public Object object[];              //携带的数据

    /**
     * @param object 参数传递是个不定参数
     */
    public MessageEvent(int code, Object... object) {
        this.code = code;
        // Java varargs rules apply. new MessageEvent(code) stores an empty array, not null. An
        // Object[] passed as the only payload argument is stored as the array itself rather than
        // being wrapped.
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored array itself. A receiver that writes into it changes the payload that
     * every other subscriber of the same posted event sees.
     */
    public Object[] getObject() {
        return object;
    }

    public void setObject(Object[] object) {
        this.object = object;
    }
}
