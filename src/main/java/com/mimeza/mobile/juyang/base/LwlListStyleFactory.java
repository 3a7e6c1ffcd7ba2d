/*
 * Turns a numeric style code into a new list-screen configuration, creating one new adapter object
 * on each call. Codes 1 to 9 each map to one concrete LwlListStyleActivityAdapter subclass. Every
 * other value gives null, so callers must check the result before they use it.
 */
package com.mimeza.mobile.juyang.base;

import com.mimeza.mobile.juyang.adapter.styleadapter.LwlBrandSaleDetailListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlBrandSaleListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlHotShopListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlLimitDiscountListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlPopularityListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlProductCollectListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlProductHistoryListStyleAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlProductListHorizontalAdapter;
import com.mimeza.mobile.juyang.adapter.styleadapter.LwlShopFocusListStyleAdapter;

public class LwlListStyleFactory {
    /**
     * 获取样式
     * @param styleCode
     * @param activity
     * @return
     */
    public static LwlListStyleActivityAdapter getListStyleAdapter(int styleCode, BaseActivity activity) {

        // Tests run in order from 1. For example, styleCode 4 fails the first three tests and
        // returns a new LwlBrandSaleListStyleAdapter.
        if (styleCode == 1) {
            // Style 1 is the only one that takes an extra argument: the "name" string extra of the
            // activity's intent. If that extra is absent, getStringExtra returns null and null is
            // passed on.
            return new LwlPopularityListStyleAdapter(activity, activity.getIntent().getStringExtra("name"));
        } else if (styleCode == 2) {
            return new LwlLimitDiscountListStyleAdapter(activity);
        } else if (styleCode == 3) {
            return new LwlHotShopListStyleAdapter(activity);
        } else if (styleCode == 4) {
            return new LwlBrandSaleListStyleAdapter(activity);
        } else if (styleCode == 5) {
            return new LwlBrandSaleDetailListStyleAdapter(activity);
        } else if (styleCode == 6) {
            return new LwlProductCollectListStyleAdapter(activity);
        } else if (styleCode == 7) {
            return new LwlShopFocusListStyleAdapter(activity);
        } else if (styleCode == 8) {
            return new LwlProductHistoryListStyleAdapter(activity);
        } else if (styleCode == 9) {
            return new LwlProductListHorizontalAdapter(activity);
        }

        // Reached for 0, for negative codes and for anything above 9.
        return null;
    }
}
