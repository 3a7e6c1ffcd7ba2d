/*
 * Defines shared constants for the app and a dispatcher that opens a product detail screen from a
 * type code. The nested Trans class pairs intent-extra keys and type codes with
 * startProductDetailsForType, which checks its input, may record a click event, and then starts an
 * activity. That method hands the intent to setDistributionUuid to add an optional third argument.
 * GuestTestData holds fixed sample values, and the two enums list page-load states and request
 * kinds. None of this keeps mutable state.
 */
package com.mimeza.mobile.juyang.data;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.productdetail.LwlProductDetailActivity;
import com.mimeza.mobile.juyang.activity.productdetail.LwlProductDetailEventRegisterActivity;
import com.mimeza.mobile.juyang.activity.productdetail.LwlProductDetailInShopActivity;
import com.mimeza.mobile.juyang.activity.productdetail.LwlProductDetailIndoorActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.BuriedPointBean;
import com.mimeza.mobile.juyang.app.BuriedPointManager;

import java.util.ArrayList;

public class LwlConstant {
    /**
     * Fixed sample values: two image addresses, label arrays, nested label arrays and drawable
     * ids, plus a list builder.
     */
    public static class GuestTestData{
        public static final String productdetail_testimsg="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573298036920&di=9a9e69633468908f7cf9d6df49520a25&imgtype=0&src=http%3A%2F%2Fimg.redocn.com%2Fsheji%2F20170518%2FgongsijianjiechanpinjieshaoPPTmoban_8218471.jpg";
        public static final String productdetail_comment_test_img="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573450763240&di=cad9f86c5829417310ad952ee4d5c1e3&imgtype=0&src=http%3A%2F%2Fimg1.sooshong.com%2Fpics%2F201612%2F21%2F20161221105315885.jpg";
        public static final String[] product_shangjia_guarantee={"正品保证","极速退货"};
        public static final String[] product_wuliu_guarantee={"极速退货","正品保证","赠运费险","极速退款"};
        public static final String[] product_type_modle={"型号1","型号2"};
        public static final String[][] product_color={{"型号1","型号2","型号3"},{"型号1","型号2","型号3","型号1","型号2","型号3"}};
        public static final String[] tab_str={"推荐","限时购","居家","保健品","洗护","婴幼","杂货","饮食","志趣"};
        public static final String[] productdetail_coments={"全部","好评","中评","差评","有图"};
        /**
         * Sixteen drawable resource ids, kept in this order so index positions stay stable for
         * callers.
         */
        public static final int[] cate_res=new int[]{
                R.drawable.lwl_test_01,R.drawable.lwl_test_02,R.drawable.lwl_test_03,R.drawable.lwl_test_04,
                R.drawable.lwl_test_05,R.drawable.lwl_test_07,R.drawable.lwl_test_08,R.drawable.lwl_test_09,
                R.drawable.lwl_test_10,R.drawable.lwl_test_11,R.drawable.lwl_test_12,R.drawable.lwl_test_13,
                R.drawable.lwl_test_14,R.drawable.lwl_test_15,R.drawable.lwl_test_16,R.drawable.lwl_test_17,
        };
        /**
         * Builds a new list on each call holding the strings "0" through "9", made by
         * concatenating the loop index with an empty string.
         */
        public static ArrayList<String> getTestData(){
            ArrayList<String> lists=new ArrayList<>();
            for (int i=0;i<10;i++){
                lists.add(i+"");
            }
            return lists;
        }
    }
    /**
     * Intent-extra keys, list-style ids and product type codes, together with the launcher that
     * reads them.
     */
    public static class Trans{
        public static final String KEY_PRODUCT_TYPE="PRODUCT_TYPE";
        public static final String KEY_COUPONTYPE="COUPONTYPE";
        public static final String KEY_LISTSTYLE="LISTSTYLE";
        public static final String KEY_BOOK_TYPE="BOOK_TYPE";
        public static final String KEY_WEBPAGE_URL="WEBPAGE_URL";
        public static final String KEY_WEBPAGE_TITLE="WEBPAGE_TITLE";
        /**
         * List style ids run from 1 to 9 and are distinct, so each value selects exactly one
         * style.
         */
        public static final int StyleAdapter_PopularityList=1;

        public static final int StyleAdapter_LimitDiscountList=2;

        public static final int StyleAdapter_HotShopList=3;

        public static final int StyleAdapter_BrandSaleList=4;

        public static final int StyleAdapter_BrandSaleDetailList=5;

        public static final int StyleAdapter_ProductCollect=6;

        public static final int StyleAdapter_ShopFocus=7;

        public static final int StyleAdapter_ProductHistory=8;

        public static final int StyleAdapter_PopularityList_Horizontal=9;

        /**
         * Type codes "01" to "06" each have a case in startProductDetailsForType; "07" has none,
         * so passing it starts nothing.
         */
        public static final String PRODUCT_DETAILS_LOGISITICS_TYPE="01";
        public static final String PRODUCT_DETAILS_MERCHANT_TYPE="02";
        public static final String PRODUCT_DETAILS_TICKET_BOOK_TYPE="03";
        public static final String PRODUCT_DETAILS_TICKET_TYPE="04";
        public static final String PRODUCT_DETAILS_VISIT_TYPE="05";
        public static final String PRODUCT_DETAILS_ACTIVITIES_TYPE="06";
        public static final String PRODUCT_DETAILS_P_TYPE="07";

        /**
         * Varargs layout: uuid[0] is the product uuid, uuid[1] is the tracking object code, and
         * uuid[2] is either the literal 马上抢 or a distribution uuid; every slot is optional.
         */
        public static void startProductDetailsForType(Context context,String type,String... uuid){
            // A null or empty type shows a toast and returns before anything else runs. This also
            // keeps the String switch below from throwing on null.
            if(TextUtils.isEmpty(type)){
                ToastManager.show("参数错误");
                return;
            }
            // When AppUtils.isFastDoubleClick returns true, the call ends silently: no tracking
            // event is recorded and no screen opens.
            if(AppUtils.isFastDoubleClick())return;
            try {
                // Tracking runs only with at least two arguments and a non-empty uuid[1]. It sits
                // in its own try so a failure here still lets navigation go ahead.
                if (uuid.length >= 2) {
                    if (AppUtils.notIsEmpty(uuid[1])){
                    //第二个参数是埋点用的对象编码
                    BuriedPointBean xjBuriedPointBean = new BuriedPointBean.Builder()
                            .action("click")
                            .obj_type("item")//页面对象编码
                            .act_obj(uuid[1])
                            .bhv_amt("1.0")
                            .build();
                    BuriedPointManager.getInstance().recordBuriedPoint(xjBuriedPointBean);
                }
                }
            }catch(Exception e){
                e.printStackTrace();
            }

            try {
                // A code that matches no case falls through without starting an activity. Any
                // exception raised while starting is printed and swallowed.
                switch (type){
                    case PRODUCT_DETAILS_LOGISITICS_TYPE:{
                        Intent intent1 = new Intent(context, LwlProductDetailActivity.class);
                        // Codes "01" and "02" open the same activity and differ only in the
                        // KEY_PRODUCT_TYPE int, 1 or 2.
                        intent1.putExtra(KEY_PRODUCT_TYPE, 1);
                        // Calling with no varargs leaves out the productUuid extra entirely rather
                        // than setting it to null.
                        if(uuid.length>0)intent1.putExtra("productUuid",uuid[0]);
                        setDistributionUuid(intent1,uuid);
                        // Starting an activity from an Application context requires
                        // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in its own task
                        // without the flag.
                        if (context instanceof Application) {
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent1);
                    }
                    break;
                    case PRODUCT_DETAILS_MERCHANT_TYPE:{
                        Intent intent = new Intent(context, LwlProductDetailActivity.class);
                        intent.putExtra(KEY_PRODUCT_TYPE, 2);
                        if(uuid.length>0)intent.putExtra("productUuid",uuid[0]);
                        setDistributionUuid(intent,uuid);
                        if (context instanceof Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                    break;
                    case PRODUCT_DETAILS_TICKET_BOOK_TYPE:{
                        // Codes "03" and "04" share this activity and pass their own code string
                        // under KEY_BOOK_TYPE.
                        Intent intent=new Intent(context, LwlProductDetailInShopActivity.class);
                        intent.putExtra(KEY_BOOK_TYPE,"03");
                        if(uuid.length>0)intent.putExtra("productUuid",uuid[0]);
                        setDistributionUuid(intent,uuid);
                        if (context instanceof Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }break;
                    case PRODUCT_DETAILS_TICKET_TYPE:{
                        Intent intent=new Intent(context, LwlProductDetailInShopActivity.class);
                        intent.putExtra(KEY_BOOK_TYPE,"04");
                        if(uuid.length>0)intent.putExtra("productUuid",uuid[0]);
                        setDistributionUuid(intent,uuid);
                        if (context instanceof Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }break;
                    case PRODUCT_DETAILS_VISIT_TYPE:{
                        // Code "05" adds no type extra; only the uuid extras go to this activity.
                        Intent intent=new Intent(context,LwlProductDetailIndoorActivity.class);
                        if(uuid.length>0)intent.putExtra("productUuid",uuid[0]);
                        setDistributionUuid(intent,uuid);
                        if (context instanceof Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }break;
                    case PRODUCT_DETAILS_ACTIVITIES_TYPE:{
                        Intent intent=new Intent(context,LwlProductDetailEventRegisterActivity.class);
                        if(uuid.length>0)intent.putExtra("productUuid",uuid[0]);
                        setDistributionUuid(intent,uuid);
                        if (context instanceof Application) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }break;
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        /**
         * Example: {"p1","c","马上抢"} sets startSku to true and adds no distributionUuid, while
         * {"p1","c","d9"} sets distributionUuid to "d9". With fewer than three arguments nothing
         * is added. A null uuid[2] throws inside the try, so the exception is printed and no extra
         * is set.
         */
        public static   void setDistributionUuid(Intent intent,String[] uuid) {
            try {
                if (uuid.length >= 3) {
                    if(uuid[2].equals("马上抢")){
                        intent.putExtra("startSku",true);
                    }else{
                        intent.putExtra("distributionUuid", uuid[2]);
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * States a page moves through while loading its content.
     */
    public enum PageState{
        blank,
        loading,
        loadSuccess,
        loadFailed,
        noNet
    }
    /**
     * Marks whether a request is the first load, a refresh or a next-page load.
     */
    public enum RequestType{
        init,refresh,loadMore
    }
}
