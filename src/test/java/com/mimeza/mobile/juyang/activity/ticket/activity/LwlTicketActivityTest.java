/*
 * Checks the flight search form in three ways. It picks the departure city from the city list
 * dialog, takes the departure and return days one after the other from a single date dialog in
 * round-trip mode, and shows the hint while either check box is ticked. The dialogs are searched
 * by view class rather than by id: find walks the view tree depth first, and ok taps the confirm
 * button by its position.
 */
package com.mimeza.mobile.juyang.activity.ticket.activity;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.TextView;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The flight search form: departure city from the stand-in's hot cities, dates, the hint of the checks. */
public class LwlTicketActivityTest extends AppTest {

    /**
     * Returns v itself when it matches, otherwise the first match found depth first in child
     * order, or null when the tree holds none; where matches are nested, the outer one wins.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the dialog's 确定. */
    private static void ok(Dialog dialog) {
        // The first LinearLayout found is the outermost one, and its last child is taken to be 确定;
        // a layout with the button anywhere else would tap the wrong view.
        ViewGroup root = (ViewGroup) find(dialog.getWindow().getDecorView(), android.widget.LinearLayout.class);
        root.getChildAt(root.getChildCount() - 1).performClick();
    }

    @Test
    public void cityFromHotCitiesAndRoundTripDates() {
        LwlTicketActivity form = Robolectric.buildActivity(LwlTicketActivity.class).setup().get();
        form.findViewById(R.id.ticket_start_city).performClick();
        // The city list opens as a fragment, so the test waits for one to be added and takes the
        // first of them as the dialog.
        waitFor(() -> form.getSupportFragmentManager().getFragments().size() > 0);
        DialogFragment cities = (DialogFragment) form.getSupportFragmentManager().getFragments().get(0);
        ListView list = find(cities.getDialog().getWindow().getDecorView(), ListView.class);
        // The list fills after it opens, so item 0 is read only once the adapter has rows.
        waitFor(() -> list.getAdapter().getCount() > 0);
        String first = (String) list.getAdapter().getItem(0);
        list.performItemClick(null, 0, 0);
        assertEquals(first, ((TextView) form.findViewById(R.id.ticket_start_city)).getText().toString());

        // Round trip: the first 确定 takes the departure day, the second the return day.
        ((TabLayout) form.findViewById(R.id.main_tablayout)).getTabAt(1).select();
        // After the first 确定 the same dialog stays open and asks for the return day.
        form.findViewById(R.id.ticket_data).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        CalendarView calendar = find(dates.getWindow().getDecorView(), CalendarView.class);
        Calendar day = Calendar.getInstance();
        // The departure is three days from now; the return then adds four more, making seven from
        // now.
        day.add(Calendar.DAY_OF_MONTH, 3);
        calendar.setDate(day.getTimeInMillis());
        ok(dates);
        assertTrue(texts(dates.getWindow().getDecorView()).contains("请选择返程日期"));
        day.add(Calendar.DAY_OF_MONTH, 4);
        calendar.setDate(day.getTimeInMillis());
        ok(dates);
        Calendar go = Calendar.getInstance();
        go.add(Calendar.DAY_OF_MONTH, 3);
        // Calendar.MONTH counts from 0, so 1 is added: a departure in month 0 reads 1月, then the
        // day and 日.
        assertEquals((go.get(Calendar.MONTH) + 1) + "月" + go.get(Calendar.DAY_OF_MONTH) + "日", ((TextView) form.findViewById(R.id.ticket_data)).getText().toString());
        assertEquals((day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日", ((TextView) form.findViewById(R.id.ticket_data2)).getText().toString());
    }

    @Test
    public void hintShowsWhileEitherBoxIsChecked() {
        LwlTicketActivity form = Robolectric.buildActivity(LwlTicketActivity.class).setup().get();
        View hint = form.findViewById(R.id.ticket_hint_ts);
        // Order of taps: check1 on, check2 on, check1 off. With check2 still on the hint stays
        // visible, and turning check2 off hides both the hint and its icon.
        form.findViewById(R.id.ticket_check1).performClick();
        form.findViewById(R.id.ticket_check2).performClick();
        form.findViewById(R.id.ticket_check1).performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        form.findViewById(R.id.ticket_check2).performClick();
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.ticket_hint_ts_iv).getVisibility());
    }
}
