/*
 * Drives the search entry screen and the results screen against the server's catalogue. The entry
 * screen saves its history through SPUtils under "labSeachHistory". The h2000dp qualifier gives a
 * tall screen so that a whole page of results is laid out as children. That matters because rows()
 * and tapRow read only attached views, while count() reads the adapter. The tests cover
 * suggestions, goods and shop tabs, paging by drag, sorting, area and brand filters, the filter
 * panel's input checks, and the history cap.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.ralnolor.juyang.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search goods and shops from the search screen, with history, filters, sorts and pages. */
@Config(qualifiers = "h2000dp")
public class SearchTest extends AppTest {

    /** Taps the view with the id (or the row itself for 0) in the row of the list that shows the text. */
    static void tapRow(View root, int listId, String text, int id) {
        // Only attached children are searched, so a row scrolled out of view is not found, and the
        // error then lists the texts that are visible.
        RecyclerView list = root.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                (id == 0 ? row : row.findViewById(id)).performClick();
                // Pausing after the click lets the work it queues run before the caller's next
                // step.
                pause();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    private static LwlSeachActivity searchScreen() {
        // Home, categories and videos open it with type 1 (goods and shops of the city).
        return Robolectric.buildActivity(LwlSeachActivity.class, new Intent().putExtra("type", 1)).setup().get();
    }

    /**
     * Opens the results directly with the key and waits for at least one result; tests pass an
     * empty key to list every good.
     */
    private static LwlSeachScreenActivity results(String key) {
        LwlSeachScreenActivity screen = Robolectric.buildActivity(LwlSeachScreenActivity.class,
                new Intent().putExtra("searchKey", key)).setup().get();
        waitFor(() -> count(screen) > 0);
        return screen;
    }

    private static int count(LwlSeachScreenActivity screen) {
        // Counts the adapter's items, including rows not on screen, unlike rows(), which sees only
        // attached views.
        return ((RecyclerView) screen.findViewById(R.id.seach_screen_recyclerview)).getAdapter().getItemCount();
    }

    private static List<String> rows(LwlSeachScreenActivity screen) {
        return texts(screen.findViewById(R.id.seach_screen_recyclerview));
    }

    @Test
    public void keywordSuggestsGoodsThenResultsShowGoodsAndShops() {
        LwlSeachActivity search = searchScreen();
        ((EditText) search.findViewById(R.id.lwl_seach_header_et)).setText("健步");
        // Typing alone fills the suggestion list; the search button has not been pressed yet.
        waitFor(() -> texts(search.findViewById(R.id.rv_search)).contains("康步女士健步鞋 透气网面"));
        pause();
        search.findViewById(R.id.lwl_seach_header_seach).performClick();
        // Pressing search stores the keyword as the only history entry.
        assertEquals(Arrays.asList("健步"), SPUtils.getList("labSeachHistory", String.class));

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(LwlSeachScreenActivity.class.getName(), next.getComponent().getClassName());
        LwlSeachScreenActivity screen = Robolectric.buildActivity(LwlSeachScreenActivity.class, next).setup().get();
        waitFor(() -> count(screen) == 2);
        assertTrue(rows(screen).containsAll(Arrays.asList("康步男士健步鞋 防滑软底", "康步女士健步鞋 透气网面")));

        // The shops tab finds the shop that sells them.
        ((TabLayout) screen.findViewById(R.id.main_tablayout)).getTabAt(1).select();
        waitFor(() -> rows(screen).contains("康乐银发旗舰店"));
        assertEquals(1, count(screen));
    }

    @Test
    public void sortsFiltersAndPagesTheGoods() {
        LwlSeachScreenActivity screen = results("");
        View root = screen.getWindow().getDecorView();
        // 15 goods are sold in the default city (Beijing), 10 a page.
        assertEquals(10, count(screen));
        // Dragged up at the end of the list, the next page is appended.
        RecyclerView list = screen.findViewById(R.id.seach_screen_recyclerview);
        // Scrolling to the last item of the first page and waiting until the list can't scroll
        // further down puts it at its end, so the upward drag (negative dy) triggers loading the
        // next page.
        list.scrollToPosition(9);
        waitFor(() -> !list.canScrollVertically(1));
        drag(list, -200);
        // 15 is the first page of 10 plus the remaining 5.
        waitFor(() -> count(screen) == 15);

        screen.findViewById(R.id.lwl_seach_screen_sort_fl).performClick();
        pause();
        // Choosing a sort reloads from the first page, so the count drops back to 10.
        tapRow(root, R.id.lwl_seach_screen_sort_recyclerview, "价格由低到高", R.id.item_seach_screen_root);
        waitFor(() -> count(screen) == 10 && rows(screen).contains("重阳节老年合唱团报名"));
        // The cheapest first: the free event shows 免费 instead of a price, then the towels at 39.
        List<String> sorted = rows(screen);
        assertTrue(sorted.contains("免费"));
        assertTrue(sorted.indexOf("重阳节老年合唱团报名") < sorted.indexOf("加厚纯棉毛巾 3条装"));
        assertTrue(sorted.indexOf("加厚纯棉毛巾 3条装") < sorted.indexOf("家政保洁 上门服务"));

        // Business district: a region of the city, then one of its districts.
        screen.findViewById(R.id.lwl_seach_screen_commercial_area_fl).performClick();
        waitFor(() -> texts(root.findViewById(R.id.lwl_pop_recyclerview_left)).contains("东城区"));
        tapRow(root, R.id.lwl_pop_recyclerview_left, "东城区", R.id.item_classification_left_root);
        // Waiting for 国贸 to disappear makes sure the right list no longer shows the previously
        // loaded districts before one is tapped.
        waitFor(() -> texts(root.findViewById(R.id.lwl_pop_recyclerview_right)).contains("王府井")
                && !texts(root.findViewById(R.id.lwl_pop_recyclerview_right)).contains("国贸"));
        tapRow(root, R.id.lwl_pop_recyclerview_right, "王府井", R.id.item_classification_right_root);
        waitFor(() -> count(screen) == 3);
        assertEquals("王府井", ((android.widget.TextView) screen.findViewById(R.id.lwl_seach_screen_commercial_area)).getText().toString());
        assertTrue(rows(screen).containsAll(Arrays.asList("加厚纯棉毛巾 3条装", "不粘炒锅 少油烟", "暖阳纯棉四件套")));

        // 全部 drops the filters; then a brand from the filter panel.
        screen.findViewById(R.id.lwl_seach_screen_all).performClick();
        // 全部 clears the area filter and reloads the first page of 10.
        waitFor(() -> count(screen) == 10);
        pause();
        screen.findViewById(R.id.lwl_seach_screen_classification_fl).performClick();
        pause();
        // Passing 0 taps the brand row itself rather than a view inside it.
        tapRow(root, R.id.rv_search_brand, "暖阳", 0);
        // The brand takes effect only when the panel is confirmed.
        screen.findViewById(R.id.tv_search_confirm).performClick();
        waitFor(() -> count(screen) == 3);
        assertTrue(rows(screen).containsAll(Arrays.asList("暖阳中老年加厚羽绒服", "暖阳纯棉四件套", "加厚纯棉毛巾 3条装")));
    }

    @Test
    public void filterPanelRefusesNoChoiceAReversedPriceRangeAndAPriceThatIsNotANumber() {
        LwlSeachScreenActivity screen = results("");
        screen.findViewById(R.id.lwl_seach_screen_classification_fl).performClick();
        pause();
        screen.findViewById(R.id.tv_search_confirm).performClick();
        // Confirming with nothing chosen is refused with the 请选择 toast.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_search_price_start)).setText("100");
        ((EditText) screen.findViewById(R.id.et_search_price_end)).setText("50");
        pause();
        screen.findViewById(R.id.tv_search_confirm).performClick();
        // A start price of 100 above an end price of 50 is refused.
        assertEquals("最小价格不能高于最大价格", ShadowToast.getTextOfLatestToast());

        // The start price is written out in words.
        ((EditText) screen.findViewById(R.id.et_search_price_start)).setText("一百");
        ((EditText) screen.findViewById(R.id.et_search_price_end)).setText("200");
        pause();
        screen.findViewById(R.id.tv_search_confirm).performClick();
        // A start price that does not parse as a number is refused.
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        pause();
        // None of the refusals reloads the results, so the first page of 10 is still shown.
        assertEquals(10, count(screen));
    }

    @Test
    public void historyKeepsTheNewestFirstWithoutRepeatsAndAtMost21() {
        List<String> old = new ArrayList<>();
        // The list is stored oldest first (词1 to 词21), and the screen shows it reversed: 词21 at
        // the top and 词1 at index 20.
        for (int i = 1; i <= 21; i++) old.add("词" + i);
        SPUtils.saveList("labSeachHistory", old);
        LwlSeachActivity search = searchScreen();
        List<String> shown = texts(search.findViewById(R.id.lab_seach_history));
        assertEquals("词21", shown.get(0));
        assertEquals("词1", shown.get(20));

        // Past 20 words the oldest is dropped before a search is added; a repeated word moves to the front.
        ((EditText) search.findViewById(R.id.lwl_seach_header_et)).setText("燕窝");
        pause();
        search.findViewById(R.id.lwl_seach_header_seach).performClick();
        ((EditText) search.findViewById(R.id.lwl_seach_header_et)).setText("词5");
        pause();
        search.findViewById(R.id.lwl_seach_header_seach).performClick();
        pause();
        List<String> kept = SPUtils.getList("labSeachHistory", String.class);
        // Trace: 21 stored words; searching 燕窝 drops 词1 and appends 燕窝 (21 again); searching 词5
        // drops 词2, then moves 词5 to the end, leaving 词3, 词4, 词6 … 词21, 燕窝, 词5, which is 20 words.
        assertEquals(20, kept.size());
        assertEquals(Arrays.asList("词3", "词4", "词6"), kept.subList(0, 3));
        assertEquals(Arrays.asList("燕窝", "词5"), kept.subList(18, 20));
    }
}
