/*
 * Tests the city picker and its search screen, whose picks end up in a history list kept through
 * SPUtils under "historyCity". A location is given through four system properties, which a test
 * sets before the picker opens and which are cleared after every test. The picker is read as its
 * flat sequence of texts, so the expected lists name the back text, the located city, the history,
 * the hot cities and the A-Z rows in screen order.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.ralnolor.juyang.citypicker.HistoryCity;
import com.ralnolor.juyang.citypicker.SideIndexBar;
import com.ralnolor.juyang.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a city from the located, history, hot and A-Z rows, the side index and the search. */
public class LwLCityPickerActivityTest extends AppTest {

    @After
    public void noLocation() {
        System.clearProperty("app.location.lat");
        System.clearProperty("app.location.lng");
        System.clearProperty("app.location.city");
        System.clearProperty("app.location.adcode");
    }

    private static LwLCityPickerActivity openPicker() {
        LwLCityPickerActivity picker = Robolectric.buildActivity(LwLCityPickerActivity.class).setup().get();
        // The wait covers the adapter being set; the pause follows before any row is read.
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.cp_city_recyclerview)).getAdapter() != null);
        pause();
        return picker;
    }

    /**
     * Names in stored order, oldest pick first, as the asserts below show.
     */
    private static List<String> history() {
        List<String> names = new ArrayList<>();
        for (HistoryCity c : SPUtils.getList("historyCity", HistoryCity.class)) names.add(c.getName());
        return names;
    }

    @Test
    public void locatedHotAndLetterCitiesArePickedIntoHistory() {
        System.setProperty("app.location.lat", "31.2304");
        System.setProperty("app.location.lng", "121.4737");
        System.setProperty("app.location.city", "上海市");
        System.setProperty("app.location.adcode", "310101");
        // With no saved history the history row shows 暂无, and 上海市 appears twice: once as the
        // located city and once among the hot cities.
        LwLCityPickerActivity picker = openPicker();
        // under the search bar: located row (from the location stand-in), empty history, the
        // stand-in's hot cities, then A-Z
        assertEquals(java.util.Arrays.asList("返回", "上海市", "暂无", "北京市", "成都市", "广州市", "杭州市", "上海市", "深圳市", "安庆市"),
                texts(picker).subList(0, 10));

        // the side index scrolls the list to the letter touched
        SideIndexBar bar = picker.findViewById(R.id.cp_side_index_bar);
        // With the bar split into 30 equal slots, slot 3 + ('X' - 'A') = 3 + 23 = 26 is taken for
        // X. The +1 pixel puts the touch just inside the top edge of that slot.
        float y = bar.getHeight() / 30f * (3 + 'X' - 'A') + 1;
        // A single ACTION_DOWN at x = 1 is sent, with no move or up event after it.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        pause();
        assertTrue(texts(picker).toString(), texts(picker).contains("西安市"));

        click(picker, "西安市");
        // Picking a city closes the picker, so each further pick needs a fresh picker.
        assertTrue(picker.isFinishing());
        picker = openPicker();
        click(picker, "成都市");
        // Stored order is pick order: 西安市 first, 成都市 last.
        assertEquals(java.util.Arrays.asList("西安市", "成都市"), history());
        picker = openPicker();
        // history shows newest first, after the located city
        assertEquals(java.util.Arrays.asList("返回", "上海市", "成都市", "西安市"), texts(picker).subList(0, 4));
    }

    @Test
    public void searchListsMatchingCitiesAndAnEmptyBoxSendsNothing() {
        LwLCityPickerActivity picker = openPicker();
        picker.findViewById(R.id.lwl_seach_header_et).performClick();
        // Tapping the search box starts the result screen, which is then built from the intent the
        // picker sent.
        Intent next = shadowOf(picker).getNextStartedActivity();
        LwLCityPickerResultActivity search = Robolectric.buildActivity(LwLCityPickerResultActivity.class, next).setup().get();
        RecyclerView results = search.findViewById(R.id.lwl_city_picker_result_recyclerview);
        EditText box = search.findViewById(R.id.lwl_seach_header_et);
        box.setText("c");
        // The letter c matches three cities; the test waits for that count before reading the
        // rows.
        waitFor(() -> results.getAdapter().getItemCount() == 3);
        pause();
        assertTrue(texts(results).containsAll(java.util.Arrays.asList("成都市", "重庆市", "长沙市")));

        box.setText("");
        // Clearing the box empties the results straight away, with no wait.
        assertEquals(0, results.getAdapter().getItemCount());
        box.setText("长");
        // 长 matches only 长沙市, not 重庆市.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        pause();
        // the row the result adapter listens on
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_city_pick_result_root).performClick();
        assertEquals(java.util.Collections.singletonList("长沙市"), history());
        // A pick from search is saved as the only history entry and leads to the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyKeepsTheNineLatestCitiesOnceEach() {
        List<HistoryCity> saved = new ArrayList<>();
        String[][] cities = {{"安庆市", "340800"}, {"北京市", "110100"}, {"成都市", "510100"}, {"重庆市", "500100"},
                {"长沙市", "430100"}, {"大连市", "210200"}, {"广州市", "440100"}, {"杭州市", "330100"}, {"哈尔滨市", "230100"}};
        for (String[] c : cities) saved.add(new HistoryCity(c[0], "", c[1]));
        // Seeds nine cities, oldest first, so the history is already full.
        SPUtils.saveList("historyCity", saved);

        // Picking a city that is already saved keeps the size at 9 and moves that city to the end.
        click(openPicker(), "北京市");   // already there: moves to the end
        assertEquals(9, history().size());
        assertEquals("北京市", history().get(8));
        assertEquals("安庆市", history().get(0));

        LwLCityPickerActivity picker = openPicker();
        ((RecyclerView) picker.findViewById(R.id.cp_city_recyclerview)).scrollToPosition(25);
        pause();
        click(picker, "郑州市");         // a tenth city drops the oldest
        assertEquals(9, history().size());
        // The tenth distinct city pushes out the oldest entry, 安庆市.
        assertFalse(history().contains("安庆市"));
        assertEquals("郑州市", history().get(8));
    }
}
