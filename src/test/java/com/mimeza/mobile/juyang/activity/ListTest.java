/*
 * Exercises each page style of one list activity, chosen by the LISTSTYLE extra: rankings, brand
 * sale, limited-time discounts, hot shops, goods favourites, followed shops and browse history.
 * Pages are built directly with Robolectric and measured by the adapter's item count, so the waits
 * do not depend on how many rows are laid out. Favourites, history and followed shops are seeded
 * by writing records into the server's shared state under its lock. The delete flows then wait for
 * the user's server count and the adapter's row count together.
 */
package com.mimeza.mobile.juyang.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The list pages of LwlListActivity, one per style LwlListStyleFactory offers. */
@Config(qualifiers = "h2000dp")
public class ListTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume. The wait means this helper
     * returns only once the page has at least one item, so it cannot open a page that is expected
     * to be empty.
     */
    private static LwlListActivity open(Intent intent) {
        LwlListActivity list = Robolectric.buildActivity(LwlListActivity.class, intent).setup().get();
        waitFor(() -> rows(list) > 0);
        return list;
    }

    private static LwlListActivity open(int style) {
        // The tests below use 9 for rankings, 4 for brand sale, 2 for discounts, 3 for hot shops,
        // 6 for goods favourites, 7 for followed shops and 8 for browse history.
        return open(new Intent().putExtra("LISTSTYLE", style));
    }

    private static int rows(LwlListActivity list) {
        // Counts adapter items, so rows that are not laid out are included.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static List<String> shown(LwlListActivity list) {
        // Only the texts inside the list, not the title bar or the empty-page message.
        return texts(list.findViewById(R.id.recyclerView));
    }

    /** A record the goods and shop pages would have made for the user (they are not under test here). */
    private static void record(String kind, String user, String field, String value, String timeKey, String time) {
        JsonObject r = new JsonObject();
        // The uuid joins kind, value and time, so two records get different uuids whenever their
        // values or times differ.
        r.addProperty("uuid", kind + "-" + value + "-" + time);
        r.addProperty("customerUuid", user);
        r.addProperty(field, value);
        r.addProperty(timeKey, time);
        // The same lock guards mine and the hot-shop test's edit; the array for a kind is created
        // the first time that kind is used.
        synchronized (server) {
            if (!server.state.has(kind)) server.state.add(kind, new JsonArray());
            server.state.getAsJsonArray(kind).add(r);
        }
    }

    private static int mine(String kind, String user) {
        synchronized (server) {
            int n = 0;
            for (com.google.gson.JsonElement e : server.state.getAsJsonArray(kind)) {
                if (e.getAsJsonObject().get("customerUuid").getAsString().equals(user)) n++;
            }
            return n;
        }
    }

    @Test
    public void rankingsBrandsDiscountsAndHotShops() {
        // Home's popularity entry: the rankings, then one ranking's goods by sales.
        LwlListActivity rankings = open(9);
        assertTrue(shown(rankings).containsAll(java.util.Arrays.asList("健康好物榜", "暖心家居榜", "滋补养生榜")));
        SearchTest.tapRow(rankings.findViewById(R.id.recyclerView), R.id.recyclerView, "健康好物榜", R.id.lwl_product_list_bd_Rela);
        Intent next = shadowOf(rankings).getNextStartedActivity();
        LwlListActivity ranking = open(next);
        // The tapped ranking's name becomes the title of the page it opens.
        assertEquals("健康好物榜", ranking.title.getText().toString());
        List<String> goods = shown(ranking);
        assertEquals(4, rows(ranking));
        // Goods come by sales, so the better seller has the smaller index.
        assertTrue(goods.indexOf("安心电子血压计 语音播报") < goods.indexOf("康步男士健步鞋 防滑软底"));

        // Brand sale: a brand's header opens its goods; a category tab narrows them.
        LwlListActivity brands = open(4);
        assertTrue(shown(brands).contains("暖心家纺与服饰"));
        // Tapping the brand's header image, not the row text, opens that brand's goods.
        SearchTest.tapRow(brands.findViewById(R.id.recyclerView), R.id.recyclerView, "暖阳", R.id.product_itemtop_iv);
        LwlListActivity brand = open(shadowOf(brands).getNextStartedActivity());
        assertEquals(3, rows(brand));
        TabLayout tabs = brand.findViewById(R.id.tablayout);
        // Selects the tab whose text is exactly 服饰鞋包; the filtered page is then waited for by its
        // row count falling from 3 to 1.
        for (int i = 0; i < tabs.getTabCount(); i++) if ("服饰鞋包".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        waitFor(() -> rows(brand) == 1);
        assertTrue(shown(brand).contains("暖阳中老年加厚羽绒服"));

        // Limited-time discount: the running promotions, the soonest to end first, with their stock.
        List<String> sale = shown(open(2));
        // The promotion that ends soonest comes first, so it has the smaller index.
        assertTrue(sale.indexOf("福寿堂即食燕窝") < sale.indexOf("暖阳中老年加厚羽绒服"));
        assertTrue(sale.contains("仅剩25件"));

        // Hot shops of the city, the best selling first.
        LwlListActivity shops = open(3);
        assertEquals(5, rows(shops));
        assertTrue(shown(shops).indexOf("康乐银发旗舰店") < shown(shops).indexOf("暖阳家居专营店"));
    }

    @Test
    public void goodsFavouritesEditSelectAndDelete() {
        String me = login("13800000061");
        record("productFavorites", me, "skuNo", "p1-2", "favoriteTime", "2024-05-01 10:00:00");
        record("productFavorites", me, "skuNo", "p5-1", "favoriteTime", "2024-05-03 09:00:00");
        record("productFavorites", me, "skuNo", "p9-1", "favoriteTime", "2024-05-03 10:00:00");
        LwlListActivity list = open(6);
        assertEquals(3, rows(list));

        // Edit mode, tick one row, delete it.
        list.findViewById(R.id.topview_right_tv).performClick();
        pause();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        ((CheckBox) rv.getChildAt(0).findViewById(R.id.checkbox)).performClick();
        pause();
        list.findViewById(R.id.go_settle_accounts).performClick();
        waitFor(() -> mine("productFavorites", me) == 2 && rows(list) == 2);
        assertFalse(shown(list).contains("安心电子血压计 语音播报"));

        // Edit mode again, select all, delete: the list is empty.
        list.findViewById(R.id.topview_right_tv).performClick();
        pause();
        // The activity's own checkBox field is the select-all box.
        list.checkBox.performClick();
        pause();
        list.findViewById(R.id.go_settle_accounts).performClick();
        waitFor(() -> mine("productFavorites", me) == 0 && rows(list) == 0);
        // With nothing left, the page shows its empty message, which is searched for in the whole
        // activity rather than in the list.
        assertTrue(texts(list).contains("您还没有收藏商品哦～"));
    }

    @Test
    public void browseHistoryAndFollowedShopsAreDeleted() {
        String me = login("13800000062");
        record("viewRecords", me, "skuNo", "p7-1", "createOpeTime", "2024-05-03 10:00:00");
        record("viewRecords", me, "skuNo", "p9-1", "createOpeTime", "2024-05-03 11:00:00");
        // Two history records, then the same edit, select-all and delete steps as for favourites.
        LwlListActivity history = open(8);
        history.findViewById(R.id.topview_right_tv).performClick();
        pause();
        history.checkBox.performClick();
        pause();
        history.findViewById(R.id.go_settle_accounts).performClick();
        waitFor(() -> mine("viewRecords", me) == 0 && rows(history) == 0);
        assertTrue(texts(history).contains("您还没有浏览记录哦～"));

        // A followed shop is removed by a long press and 确定.
        record("storeFavorites", me, "storeUuid", "s2", "favoriteTime", "2024-05-03 10:00:00");
        LwlListActivity shops = open(7);
        assertTrue(shown(shops).contains("暖阳家居专营店"));
        ((RecyclerView) shops.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.shop_focus_item_rl).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确认要删除暖阳家居专营店?"));
        // After 确定 the record must be gone both from the server and from the list.
        tapIn(confirm.getWindow().getDecorView(), "确定");
        waitFor(() -> mine("storeFavorites", me) == 0 && rows(shops) == 0);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteWithNothingSelectedIsRefused() {
        String me = login("13800000063");
        record("productFavorites", me, "skuNo", "p1-2", "favoriteTime", "2024-05-01 10:00:00");
        LwlListActivity list = open(6);
        list.findViewById(R.id.topview_right_tv).performClick();
        pause();
        // Delete in edit mode with no checkbox ticked.
        list.findViewById(R.id.go_settle_accounts).performClick();
        pause();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // The single favourite is still on the server.
        assertEquals(1, mine("productFavorites", me));
    }

    @Test
    public void historyPagesGroupsByDayAndCapsSales() {
        String me = login("13800000064");
        // Records 1 to 4 fall on the earlier day and 5 to 11 on the later one, so both days have
        // rows and the later day is listed first.
        for (int i = 1; i <= 11; i++) record("viewRecords", me, "skuNo", "p" + i + "-1", "createOpeTime", String.format("2024-05-%02d 10:00:00", i < 5 ? 2 : 3));
        LwlListActivity history = open(8);
        // The first page holds 10 of the 11 records.
        assertEquals(10, rows(history));
        List<String> shown = shown(history);
        // One date header per day, the newest day first; sales past 999 show as 999+.
        assertEquals(1, shown.stream().filter("05月03日"::equals).count());
        assertTrue(shown.indexOf("05月03日") < shown.indexOf("05月02日"));
        assertTrue(shown.contains("已售999+件"));
        assertTrue(shown.contains("已售980件"));

        // the eleventh record is on the next page, appended when the list is dragged up at its end
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Scrolls to the last loaded item and waits until the list can scroll down no further, so
        // the drag happens at the end.
        list.scrollToPosition(9);
        waitFor(() -> !list.canScrollVertically(1));
        drag(list, -200);
        // A count of 11 means the next page was appended to the first, not swapped in for it.
        waitFor(() -> rows(history) == 11);
    }

    @Test
    public void aHotShopWithoutAStoreTypeStillShows() {
        synchronized (server) {
            // Removes storeType from that one shop's record in the shared state; the page must
            // still list all five shops.
            for (com.google.gson.JsonElement e : server.state.getAsJsonArray("stores")) {
                if (e.getAsJsonObject().get("storeName").getAsString().equals("康乐银发旗舰店")) e.getAsJsonObject().remove("storeType");
            }
        }
        LwlListActivity shops = open(3);
        assertEquals(5, rows(shops));
        assertTrue(shown(shops).contains("康乐银发旗舰店"));
    }
}
