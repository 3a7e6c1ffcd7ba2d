/*
 * Turns a JSON action description, as attached to banners and button-like items, into a screen
 * change. The JSON string is parsed and its "actionCode" is matched against the constants below.
 * Each known code builds an Intent with extras taken from "actionId", "actionTitle", "type" or
 * "pId" and starts it from the given context. Several codes first call
 * GlobalApplication.isStartLoginActivity and navigate only when it returns false. D_1 posts an
 * EventBus event instead of starting a screen, and P_0 hands off to
 * LwlConstant.Trans.startProductDetailsForType. Unknown codes do nothing, and any exception is
 * caught and printed so it never reaches the caller.
 */
package com.ralnolor.juyang.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralnolor.juyang.other.SerializableMap;
import com.mimeza.mobile.juyang.activity.LwlActivitysActivity;
import com.mimeza.mobile.juyang.activity.LwlCategorySecondaryActivity;
import com.mimeza.mobile.juyang.activity.LwlCommonWebViewActivity;
import com.mimeza.mobile.juyang.activity.LwlDynamicActivity;
import com.mimeza.mobile.juyang.activity.LwlListActivity;
import com.mimeza.mobile.juyang.activity.LwlMyDistributionActivity;
import com.mimeza.mobile.juyang.activity.LwlSeachScreenActivity;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.LwlShopGoodsSeachActivity;
import com.mimeza.mobile.juyang.activity.MyCouponActivity;
import com.mimeza.mobile.juyang.activity.ReplySlipActivity;
import com.mimeza.mobile.juyang.activity.withdraw.activity.MoneyWithdrawActivity;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.LwlConstant;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Keeps no state: it only holds the code strings compared with the JSON "actionCode" field and one
 * static dispatch method.
 */
public class LwlActionClickUtils {
    //跳转
    //类型A-活动
    private static final String ACTION_CODE_A_0 = "A_0";//外部网页
    /**
     * Shares a branch with A_2, so both open LwlCommonWebViewActivity, while A_0 opens
     * LwlActivitysActivity with the same two extras.
     */
    private static final String ACTION_CODE_A_0_1 = "A_0_1";//内部网页
    private static final String ACTION_CODE_A_1 = "A_1";//活动跳转
    private static final String ACTION_CODE_A_2 = "A_2";//公众号推文跳转
    /**
     * Opens LwlListActivity with LISTSTYLE 3.
     */
    private static final String ACTION_CODE_A_3 = "A_3";
    //    类型D-动态
    private static final String ACTION_CODE_D_1 = "D_1";//轮播全部点动态
    private static final String ACTION_CODE_D_2 = "D_2";//动态指定对象
    /**
     * Opens LwlMyDistributionActivity with an int "type" extra of 0.
     */
    private static final String ACTION_CODE_F_1 = "F_1";
    //    类型H-回条
    private static final String ACTION_CODE_H_Z_D = "H_Z_D";//回条指定
    //    类型L-乐币
    private static final String ACTION_CODE_L_B_1 = "L_B_1";//去赚乐币
    private static final String ACTION_CODE_L_B_2 = "L_B_2";//去使用乐币
    //    类型S-商家详情
    private static final String ACTION_CODE_S_0 = "S_0";
    /**
     * S_0 and S_1 both open LwlShopDetailActivity with the same three map entries; S_1 also adds
     * "isDetail" = "1".
     */
    private static final String ACTION_CODE_S_1 = "S_1";
    //    类型P-品类
    private static final String ACTION_CODE_P_L_C_0 = "P_L_C_0";//feature-品类-跳二级品类
    /**
     * LwlListActivity is reused by many codes and told apart only by LISTSTYLE: 5 here, 1 and 9
     * for L_B_1 and L_B_2, 2 for A_1, 3 for A_3, 7 for M_S_0 and 6 for M_P_0.
     */
    private static final String ACTION_CODE_P_L_O_0 = "P_L_O_0";//feature-品类/品牌-跳相对应品类下有该品牌的全部产品列表
    /**
     * Passes "type", "actionId" and "pId" unchanged to the product details helper.
     */
    private static final String ACTION_CODE_P_0 = "P_0";
    //    类型Q-全城搜索
    private static final String ACTION_CODE_Q_P_0 = "Q_P_0";
    //    类型Q-店内搜索
    private static final String ACTION_CODE_Q_S_0 = "Q_S_0";
    //    类型M-我的
    private static final String ACTION_CODE_M_C_0 = "M_C_0";//我的优惠券
    private static final String ACTION_CODE_M_S_0 = "M_S_0";//我的收藏
    /**
     * M_C_0, M_S_0 and M_P_0, like H_Z_D, S_P_0 and T_X_0, open their screen only after the login
     * check passes.
     */
    private static final String ACTION_CODE_M_P_0 = "M_P_0";//我发布的
    //    类型S_P_0-我的商家优惠券
    private static final String ACTION_CODE_S_P_O = "S_P_0";
    //    类型T_X_0-提现
    private static final String ACTION_CODE_T_X_O = "T_X_0";

    /**
     * Banner图，类似按钮的点击事件跳转
     *
     * @param mContext      来源页面的上下文
     * @param actionTyleStr 跳转参数的JSON字符串
     */
    public static final void onClickActionTyleComp(Context mContext, String actionTyleStr) {
        // Catching Exception covers both malformed JSON and failures thrown by startActivity, so a
        // bad action payload cannot crash the click handler.
        try {
            // A string that is not a JSON object throws here, and the call then ends after
            // printing the stack trace, with no navigation.
            JSONObject actionTyleObject = new JSONObject(actionTyleStr);
            // optString returns "" for a missing key, so a payload without "actionCode" reaches
            // the default branch instead of making the String switch throw on null.
            String actionCode = actionTyleObject.optString("actionCode");//跳转Code
            switch (actionCode) {
                // The shop detail screen receives its values inside a SerializableMap stored under
                // the "map" extra, not as separate extras.
                case ACTION_CODE_S_0://S-商家，普通商家
                    Intent it_s_0 = new Intent(mContext, LwlShopDetailActivity.class);
                    Map<String, Object> map = new HashMap<>();
                    map.put("storeUuid", actionTyleObject.optString("actionId"));
                    map.put("storeName", actionTyleObject.optString("actionTitle"));
                    map.put("type", actionTyleObject.optString("type"));
                    SerializableMap myMap = new SerializableMap();
                    myMap.setMap(map);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", myMap);
                    it_s_0.putExtras(bundle);
                    mContext.startActivity(it_s_0);
                    break;
                case ACTION_CODE_S_1://S-商家，金牌商家
                    Intent it_s_1 = new Intent(mContext, LwlShopDetailActivity.class);
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("storeUuid", actionTyleObject.optString("actionId"));
                    map2.put("storeName", actionTyleObject.optString("actionTitle"));
                    map2.put("type", actionTyleObject.optString("type"));
                    // isDetail is added as the String "1", not as a number, alongside the same
                    // three entries used by S_0.
                    map2.put("isDetail", "1");
                    SerializableMap myMap2 = new SerializableMap();
                    myMap2.setMap(map2);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("map", myMap2);
                    it_s_1.putExtras(bundle2);
                    mContext.startActivity(it_s_1);
                    break;
                case ACTION_CODE_H_Z_D:// H-回条，回复，指定回条
                    // If isStartLoginActivity returns true, nothing else happens here; only a
                    // false result opens the reply screen.
                    if (!GlobalApplication.isStartLoginActivity(mContext)) {
                        Intent it_H_Z_D = new Intent(mContext, ReplySlipActivity.class);
                        mContext.startActivity(it_H_Z_D);
                    }
                    break;
                case ACTION_CODE_P_L_C_0://feature-品类-跳二级品类
                    // Unlike the other branches, this Intent is built against the application
                    // context and carries FLAG_ACTIVITY_NEW_TASK, so the launch also works when
                    // mContext is not an Activity.
                    Intent it_getClassificationSecondary = new Intent(GlobalApplication.getApplication(), LwlCategorySecondaryActivity.class);
                    it_getClassificationSecondary.putExtra("categoryName", actionTyleObject.optString("actionTitle"));
                    it_getClassificationSecondary.putExtra("categoryUuid", actionTyleObject.optString("actionId"));
                    it_getClassificationSecondary.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(it_getClassificationSecondary);
                    break;
                case ACTION_CODE_P_L_O_0://feature-品类/品牌-跳相对应品类下有该品牌的全部产品列表
                    Intent it_ChannelBrandDetailActivity = new Intent(mContext, LwlListActivity.class);
                    it_ChannelBrandDetailActivity.putExtra("brandUuid", actionTyleObject.optString("actionId"));
                    // An empty actionId is still sent as an empty "brandUuid" string.
                    it_ChannelBrandDetailActivity.putExtra("LISTSTYLE", 5);
                    mContext.startActivity(it_ChannelBrandDetailActivity);
                    break;
                case ACTION_CODE_Q_P_0://Q-产品-跳入全城搜索
                    Intent it_Q_P_0 = new Intent(mContext, LwlSeachScreenActivity.class);
                    // The title text, not the id, becomes the search key of the citywide search
                    // screen.
                    it_Q_P_0.putExtra("searchKey", actionTyleObject.optString("actionTitle"));
                    mContext.startActivity(it_Q_P_0);
                    break;
                case ACTION_CODE_Q_S_0://Q-商户-跳店内搜索列表
                    Map<String, Object> mapQ = new HashMap<>();
                    // The in-store search screen gets the query under "data" and the shop under
                    // "storeUuid", packed into a SerializableMap like the shop detail branches.
                    mapQ.put("data", actionTyleObject.optString("actionTitle"));
                    mapQ.put("storeUuid", actionTyleObject.optString("actionId"));
                    Intent it_Q_S_0 = new Intent(mContext, LwlShopGoodsSeachActivity.class);
                    SerializableMap myMapQ_S_0 = new SerializableMap();
                    myMapQ_S_0.setMap(mapQ);
                    Bundle bundleQ_S_0 = new Bundle();
                    bundleQ_S_0.putSerializable("map", myMapQ_S_0);
                    it_Q_S_0.putExtras(bundleQ_S_0);
                    mContext.startActivity(it_Q_S_0);
                    break;
                case ACTION_CODE_P_0://P-产品详情
                    LwlConstant.Trans.startProductDetailsForType(mContext,
                            actionTyleObject.optString("type"),
                            actionTyleObject.optString("actionId"),
                            actionTyleObject.optString("pId"));
                    break;
                case ACTION_CODE_L_B_1://L-乐币-去赚乐币
                    Intent it_L_B_1 = new Intent(mContext, LwlListActivity.class);
                    it_L_B_1.putExtra("LISTSTYLE", 1);
                    mContext.startActivity(it_L_B_1);
                    break;
                case ACTION_CODE_L_B_2://L-乐币-去花乐币
                    Intent it_L_B_2 = new Intent(mContext, LwlListActivity.class);
                    it_L_B_2.putExtra("LISTSTYLE", 9);
                    mContext.startActivity(it_L_B_2);
                    break;
                // Opens the same coupon screen as M_C_0, but with COUPONTYPE 2 instead of 1.
                case ACTION_CODE_S_P_O://S-商家-我的商家优惠券
                    if (!GlobalApplication.isStartLoginActivity(mContext)) {
                        Intent itS_P_0 = new Intent(mContext, MyCouponActivity.class);
                        itS_P_0.putExtra("COUPONTYPE", 2);
                        mContext.startActivity(itS_P_0);
                    }
                    break;
                case ACTION_CODE_F_1:
                    Intent it_F_1 = new Intent(mContext, LwlMyDistributionActivity.class);
                    it_F_1.putExtra("type", 0);
                    mContext.startActivity(it_F_1);
                    break;
                case ACTION_CODE_D_1:// D-动态-点击轮播全部点动态
                    // Starts no activity; only EventBus subscribers to START_DYNAMIC react to this
                    // code.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.START_DYNAMIC));
                    break;
                case ACTION_CODE_D_2:// D-动态-指定对象
                    Intent it_D_2 = new Intent(mContext, LwlDynamicActivity.class);
                    it_D_2.putExtra("contentUuid", actionTyleObject.optString("actionId"));
                    mContext.startActivity(it_D_2);
                    break;
                case ACTION_CODE_A_1:// A-活动
                    Intent it_A_1 = new Intent(mContext, LwlListActivity.class);
                    it_A_1.putExtra("LISTSTYLE", 2);
                    mContext.startActivity(it_A_1);
                    break;
                case ACTION_CODE_A_0:
                    Intent it_A_0 = new Intent(mContext, LwlActivitysActivity.class);
                    it_A_0.putExtra("WEBPAGE_TITLE", actionTyleObject.optString("actionTitle"));
                    // For web pages, actionId carries the URL and actionTitle the page title.
                    it_A_0.putExtra("WEBPAGE_URL", actionTyleObject.optString("actionId"));
                    mContext.startActivity(it_A_0);
                    break;

                // Deliberate fall-through: A_0_1 and A_2 run the same code.
                case ACTION_CODE_A_0_1://内部网页
                case ACTION_CODE_A_2:// A-公众号推文跳转
                    Intent it_A_0_1 = new Intent(mContext, LwlCommonWebViewActivity.class);
                    it_A_0_1.putExtra("WEBPAGE_TITLE", actionTyleObject.optString("actionTitle"));
                    it_A_0_1.putExtra("WEBPAGE_URL", actionTyleObject.optString("actionId"));
                    mContext.startActivity(it_A_0_1);
                    break;
                case ACTION_CODE_M_C_0:// M-我的-我的优惠券
                    if (!GlobalApplication.isStartLoginActivity(mContext)) {
                        Intent it_M_C_0 = new Intent(mContext, MyCouponActivity.class);
                        it_M_C_0.putExtra("COUPONTYPE", 1);
                        mContext.startActivity(it_M_C_0);
                    }
                    break;
                case ACTION_CODE_M_S_0://M-我的-我的收藏
                    if (!GlobalApplication.isStartLoginActivity(mContext)) {
                        Intent it_M_S_0 = new Intent(mContext, LwlListActivity.class);
                        it_M_S_0.putExtra("LISTSTYLE", 7);
                        mContext.startActivity(it_M_S_0);
                    }
                    break;
                case ACTION_CODE_M_P_0://M-我的-我发布的
                    if (!GlobalApplication.isStartLoginActivity(mContext)) {
                        Intent it_M_P_0 = new Intent(mContext, LwlListActivity.class);
                        it_M_P_0.putExtra("LISTSTYLE", 6);
                        mContext.startActivity(it_M_P_0);
                    }
                    break;
                // The braces only scope it_A_3, and the break after the block still ends the case.
                case ACTION_CODE_A_3: {
                    Intent it_A_3 = new Intent(mContext, LwlListActivity.class);
                    it_A_3.putExtra("LISTSTYLE", 3);
                    mContext.startActivity(it_A_3);
                }
                break;
                case ACTION_CODE_T_X_O:
                    if (!GlobalApplication.isStartLoginActivity(mContext)) {
                        Intent it_T_X_0 = new Intent(mContext, MoneyWithdrawActivity.class);//提现
                        mContext.startActivity(it_T_X_0);
                    }
                    break;

                // Unrecognised codes, including the empty string from a missing key, fall through
                // silently.
                default:break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
