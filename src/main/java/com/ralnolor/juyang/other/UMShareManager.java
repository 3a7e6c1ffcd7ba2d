package com.ralnolor.juyang.other;

import android.app.Activity;

import com.mimeza.mobile.juyang.activity.order.data.LwlShareReturnBean;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.ralnolor.juyang.util.AppUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * Shares a web page to Weibo, WeChat friends or WeChat Moments through the Umeng share service.
 * The outcome is posted on the EventBus as MessageEvent 3030 with a LwlShareReturnBean: state 0
 * shared, 1 failed, 2 cancelled. A successful share with tracking data is also recorded as a
 * "share" event of that object.
 *
 * The Url_Share_ constants are the H5 share pages, each a String.format pattern whose one %s
 * takes the product, store or video uuid.
 */
public class UMShareManager {

    public static final String Url_Share_Logistics = ApiDataConstant.URL_SHARE_HOST + "#/logistics?productUuid=%s";
    public static final String Url_Share_Business = ApiDataConstant.URL_SHARE_HOST + "#/business?productUuid=%s";
    public static final String Url_Share_To_Shop_Reserve = ApiDataConstant.URL_SHARE_HOST + "#/toshopreserve?productUuid=%s";
    public static final String Url_Share_To_Shop_Coupon = ApiDataConstant.URL_SHARE_HOST + "#/toshopcoupon?productUuid=%s";
    public static final String Url_Share_Dropin = ApiDataConstant.URL_SHARE_HOST + "#/dropin?productUuid=%s";
    public static final String Url_Share_Activity = ApiDataConstant.URL_SHARE_HOST + "#/activity?productUuid=%s";
    public static final String Url_Share_Storedetails = ApiDataConstant.URL_SHARE_HOST + "#/storedetails?storeUuid=%s";
    public static final String Url_Share_O2ostoredetails = ApiDataConstant.URL_SHARE_HOST + "#/o2ostoredetails?storeUuid=%s";
    public static final String Url_Share_videodetail = ApiDataConstant.URL_SHARE_HOST + "#/videodetail?contentUuid=%s";

    private SHARE_MEDIA platform;
    private String act_obj;

    /**
     * The share page of a product type ("01" to "06", as LwlConstant.Trans names them); other
     * types share as plain goods.
     */
    public static String getProductShareUrl(String productType) {
        switch (productType == null ? "" : productType) {
            case "02":
                return Url_Share_Business;
            case "03":
                return Url_Share_To_Shop_Reserve;
            case "04":
                return Url_Share_To_Shop_Coupon;
            case "05":
                return Url_Share_Dropin;
            case "06":
                return Url_Share_Activity;
            default:
                return Url_Share_Logistics;
        }
    }

    public UMShareManager toShareWB() {
        platform = SHARE_MEDIA.SINA;
        return this;
    }

    public UMShareManager toShareWxFriend() {
        platform = SHARE_MEDIA.WEIXIN;
        return this;
    }

    public UMShareManager toShareWxCircle() {
        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        return this;
    }

    /**
     * The tracked object code (act_obj) a successful share is recorded against; empty records
     * nothing.
     */
    public UMShareManager setBuriedPointData(String act_obj) {
        this.act_obj = act_obj;
        return this;
    }

    /**
     * Starts the share of url with its title, description and thumb (a drawable resource id or
     * an image URL) to the target chosen before.
     */
    public void setData(Activity activity, String title, Object thumb, String des, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(des);
        web.setThumb(thumb instanceof Integer ? new UMImage(activity, (Integer) thumb) : new UMImage(activity, String.valueOf(thumb)));
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }

    private void post(int state) {
        LwlShareReturnBean bean = new LwlShareReturnBean();
        bean.setState(state);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_RETURN_INFO, bean));
    }

    private final UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (AppUtils.notIsEmpty(act_obj)) {
                BuriedPointManager.getInstance().recordBuriedPoint(new BuriedPointBean.Builder()
                        .action("share").obj_type("item").act_obj(act_obj).bhv_amt("1.0").build());
            }
            post(0);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            post(1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            post(2);
        }
    };
}
