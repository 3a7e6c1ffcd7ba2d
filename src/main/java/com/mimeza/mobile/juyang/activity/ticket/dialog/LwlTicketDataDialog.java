package com.mimeza.mobile.juyang.activity.ticket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.ticket.bean.DateInfoBean;

import java.util.Calendar;

/**
 * Bottom calendar for the ticket dates, from today on. One way: "确定" reports the chosen day.
 * Round trip: the first "确定" takes the departure day, the second the return day (not before
 * departure), and then both are reported.
 */
public class LwlTicketDataDialog {
    private final Dialog mDialog;
    private final CalendarView mCalendar;
    private final TextView mHint;
    private OnDialogDataListener mListener;
    private boolean mRoundTrip;
    private DateInfoBean mFirst;

    public LwlTicketDataDialog(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        mHint = new TextView(context);
        mHint.setTextSize(15);
        mHint.setTextColor(0xFF333333);
        mHint.setGravity(Gravity.CENTER);
        mHint.setPadding(0, (int) (12 * dp), 0, 0);
        root.addView(mHint);
        mCalendar = new CalendarView(context);
        root.addView(mCalendar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * dp));
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextSize(16);
        ok.setTextColor(0xFFFFFFFF);
        ok.setBackgroundColor(0xFFEF5C06);
        ok.setGravity(Gravity.CENTER);
        ok.setOnClickListener(this::onConfirm);
        root.addView(ok, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp));
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        mDialog.setContentView(root);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnDataClickListener(OnDialogDataListener listener) {
        mListener = listener;
    }

    /**
     * true picks a round trip (two dates), false one date. Takes effect on the next show().
     */
    public void setStatus(boolean roundTrip) {
        mRoundTrip = roundTrip;
    }

    public void show() {
        mFirst = null;
        mCalendar.setMinDate(System.currentTimeMillis());
        mHint.setText(mRoundTrip ? "请选择去程日期" : "请选择出发日期");
        mDialog.show();
    }

    private void onConfirm(View v) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mCalendar.getDate());
        DateInfoBean date = new DateInfoBean(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        if (!mRoundTrip) {
            mListener.onDataClick(v, date, c.get(Calendar.DAY_OF_WEEK) - 1);
        } else if (mFirst == null) {
            mFirst = date;
            mCalendar.setMinDate(mCalendar.getDate());
            mHint.setText("请选择返程日期");
            return;
        } else {
            mListener.onDataClick(mFirst, date);
        }
        mDialog.dismiss();
    }

    public interface OnDialogDataListener {
        /**
         * One way: the day and its weekday, 0 (Sunday) to 6 (Saturday).
         */
        void onDataClick(View v, DateInfoBean date1, int day_cn);

        /**
         * Round trip: departure and return day.
         */
        void onDataClick(DateInfoBean date1, DateInfoBean date2);
    }
}
