package com.ralnolor.juyang.util;

import java.util.Date;

/**
 * Countdown helpers over DateUtil. Times are "yyyy-MM-dd HH:mm:ss" texts unless a format is given.
 */
public class DateUtils {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Epoch milliseconds of a "yyyy-MM-dd HH:mm:ss" text; 0 when it cannot be parsed.
     */
    public static long parseLong(String time) {
        Date date = DateUtil.stringToDate(time, FORMAT);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Milliseconds from now until the given time; negative once it has passed.
     */
    public static long getTimeDiff(long time) {
        return time - System.currentTimeMillis();
    }

    /**
     * Splits seconds into two-digit hours (not capped at 24), minutes and seconds: 3725 gives
     * {"01", "02", "05"}. A negative count gives zeros.
     */
    public static String[] convertTimeStrArys(int seconds) {
        seconds = Math.max(seconds, 0);
        return new String[]{String.format("%02d", seconds / 3600),
                String.format("%02d", seconds / 60 % 60), String.format("%02d", seconds % 60)};
    }

    /**
     * Time from start to end as {days, hours, minutes, seconds}; all zero when end is not after
     * start or either text does not match the format.
     */
    public static long[] dateDiff(String start, String end, String format) {
        Date s = DateUtil.stringToDate(start, format);
        Date e = DateUtil.stringToDate(end, format);
        long sec = s == null || e == null ? 0 : Math.max(0, (e.getTime() - s.getTime()) / 1000);
        return new long[]{sec / 86400, sec / 3600 % 24, sec / 60 % 60, sec % 60};
    }
}
