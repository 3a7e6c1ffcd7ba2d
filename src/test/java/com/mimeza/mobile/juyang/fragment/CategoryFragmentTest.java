/*
 * Opens the categories tab of the home screen and follows one top category into its goods page.
 * There, each tab shows one sub-category's own sub-categories and goods. Switching tabs must
 * replace the goods rather than add to them, and must not show the empty view.
 */
package com.mimeza.mobile.juyang.fragment;

import android.content.Intent;
import android.view.View;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.mimeza.mobile.juyang.activity.LwlCategorySecondaryActivity;
import com.mimeza.mobile.juyang.view.CustomTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.sltpaya.tablayout.TabLayoutBuilder;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The categories tab, and a category's goods page with one tab per sub-category. */
public class CategoryFragmentTest extends AppTest {

    @Test
    public void aCategoryShowsTheGoodsOfEachSubCategory() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayoutBuilder) home.findViewById(R.id.tab_layout)).getmItemViews().get(1).performClick();   // 分类
        // Waits on a second-level name, so the check below runs once the category tree has loaded.
        waitFor(() -> texts(home).contains("保健器械"));
        assertTrue(texts(home).toString(), texts(home).containsAll(Arrays.asList("居家生活", "家纺", "厨房用具", "营养保健", "滋补养生")));

        // The goods page is built from the intent that tapping 营养保健 started.
        click(home, "营养保健");
        Intent opened = shadowOf(home).getNextStartedActivity();
        LwlCategorySecondaryActivity goods = Robolectric.buildActivity(LwlCategorySecondaryActivity.class, opened).setup().get();
        waitFor(() -> texts(goods).contains("福寿堂即食燕窝"));
        // title, a tab per sub-category, the first one's own sub-categories and its goods
        assertTrue(texts(goods).toString(), texts(goods).containsAll(Arrays.asList("营养保健", "滋补养生", "保健器械", "燕窝", "阿胶", "福寿堂阿胶糕 500g", "168.00")));
        // The massager belongs to 保健器械, the second tab, so it must be absent while the first tab
        // shows.
        assertFalse(texts(goods).contains("安心颈椎按摩器"));

        CustomTabLayout tabs = goods.findViewById(R.id.tablayout);
        ((View) tabs.getCustomViewList().get(1).getParent()).performClick();   // 保健器械
        waitFor(() -> texts(goods).contains("安心颈椎按摩器"));
        assertTrue(texts(goods).containsAll(Arrays.asList("血压计", "按摩器", "安心电子血压计 语音播报")));
        assertFalse(texts(goods).contains("福寿堂即食燕窝"));
        // no_data being GONE confirms the second tab found goods.
        assertEquals(View.GONE, goods.findViewById(R.id.no_data).getVisibility());
    }
}
