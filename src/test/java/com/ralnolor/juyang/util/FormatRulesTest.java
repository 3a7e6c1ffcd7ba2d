/*
 * Robolectric checks of the texts the screens show. The tests cover price strings, distance labels
 * written into a TextView, time and date helpers, and the countdown task, which either reports the
 * remaining time to a callback or writes it into a view.
 */
package com.ralnolor.juyang.util;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Price, distance, time and countdown texts that the screens show. */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void pricesShowWholeNumbersBareAndOthersWithTwoPlaces() {
        // A whole amount loses its decimals and any other amount gets two places. toPriceFormat
        // rounds 3.456 to 3.46 and turns unparsable text into 0.00. The coupon format drops the
        // decimals of 1234.56 but keeps two for 999.9.
        assertEquals("12", PriceUtil.toPriceIntegerFormat(12.0));
        assertEquals("12.50", PriceUtil.toPriceIntegerFormat(12.5));
        assertEquals("3.46", PriceUtil.toPriceFormat(3.456));
        assertEquals("7.00", PriceUtil.toPriceFormat("7"));
        assertEquals("0.00", PriceUtil.toPriceFormat("abc"));
        assertEquals("1234", PriceUtil.toPriceFormatCoupon(1234.56));
        assertEquals("999.90", PriceUtil.toPriceFormatCoupon(999.9));
    }

    @Test
    public void distancesShowMetresUpToOneKilometreThenKilometres() {
        TextView view = new TextView(Robolectric.buildActivity(Activity.class).get());
        // 1000 stays in metres, 1500 becomes 1.50km with two places, and 150000 becomes 150km with
        // none.
        LwlTestFormatUtils.setFormatDistance(1000, view);
        assertEquals("距离您1000m", view.getText().toString());
        LwlTestFormatUtils.setFormatDistance(1500, view);
        assertEquals("距离您1.50km", view.getText().toString());
        LwlTestFormatUtils.setFormatDistance(150000, view);
        assertEquals("距离您150km", view.getText().toString());
    }

    @Test
    public void dateHelpersFormatAndCompare() {
        // toTimeBySecond counts whole minutes, so 3725 seconds is 62:05, not 1:02:05. An empty
        // string converts to 0 seconds.
        assertEquals("62:05", DateUtil.toTimeBySecond(3725));
        assertEquals("01:05", DateUtil.timeToDate(65));
        assertEquals(3725, DateUtil.timeTosecond("01:02:05"));
        assertEquals(0, DateUtil.timeTosecond(""));
        assertEquals("09:05:03", DateUtil.formatDateHHMMSS("90503"));
        assertEquals(1, DateUtil.compareDate("2024-05-02 10:00:00", "2024-05-01 10:00:00"));
        assertEquals(-1, DateUtil.compareDate("2024-05-01 10:00:00", "2024-05-02 10:00:00"));
        // A date that cannot be parsed compares as 0, the same result as two equal dates.
        assertEquals(0, DateUtil.compareDate("bad", "2024-05-02 10:00:00"));
        // Values 29999 apart count as close and 30000 apart do not, so the bound is exclusive.
        assertTrue(DateUtil.isCloseEnough(0, 29999));
        assertEquals(false, DateUtil.isCloseEnough(0, 30000));
        // An input too short for the date pattern returns the text "null".
        assertEquals("null", DateUtil.getShowTime("short"));
        String now = DateUtil.dateToString(new java.util.Date(), "yyyy-MM-dd HH:mm:ss");
        // For a time earlier today the helper shows only HH:mm, which is characters 11 to 16 of
        // the full timestamp.
        assertEquals(now.substring(11, 16), DateUtil.getShowTime(now));
    }

    @Test
    public void countdownBorrowsFromLargerUnitsAndStopsAtZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<long[]> seen = new ArrayList<>();
        LwlTimerTask task = new LwlTimerTask();
        // Each run takes one second off. One day with zero hours, minutes and seconds borrows down
        // to 0 23 59 59.
        task.setRemainingTime(null, activity, 1, 0, 0, 0, (d, h, m, s) -> seen.add(new long[]{d, h, m, s}));
        task.run();
        assertEquals("0 23 59 59", join(seen.get(0)));

        TextView view = new TextView(activity);
        LwlTimerTask shown = new LwlTimerTask();
        // 1 day, 2 hours, 5 minutes and 1 second, after one run, reads 26 hours, so the view text
        // folds days into hours.
        shown.setRemainingTime(view, activity, 1, 2, 5, 1);
        shown.run();
        assertEquals("剩余26小时5分0秒", view.getText().toString());

        LwlTimerTask done = new LwlTimerTask();
        // At zero the task writes zeros rather than counting below them.
        done.setRemainingTime(view, activity, 0, 0, 0, 0);
        done.run();
        assertEquals("剩余0小时0分0秒", view.getText().toString());
    }

    private static String join(long[] v) {
        return v[0] + " " + v[1] + " " + v[2] + " " + v[3];
    }
}
