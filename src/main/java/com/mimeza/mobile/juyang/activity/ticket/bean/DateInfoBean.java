package com.mimeza.mobile.juyang.activity.ticket.bean;

import java.util.Locale;

/**
 * A day picked in the ticket calendar; month is 1 to 12.
 */
public class DateInfoBean {
    private int year;
    private int month;
    private int date;

    public DateInfoBean(int year, int month, int date) {
        this.year = year;
        this.month = month;
        this.date = date;
    }

    /** The day as yyyy-MM-dd. */
    public String dateToString() {
        return String.format(Locale.US, "%d-%02d-%02d", year, month, date);
    }

    public int getMonth() {
        return month;
    }

    public int getDate() {
        return date;
    }
}
