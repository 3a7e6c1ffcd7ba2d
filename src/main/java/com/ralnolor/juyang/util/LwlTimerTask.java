/*
 * Counts a day/hour/minute/second value down by one second on each run and shows it. Either a
 * TextView receives "剩余…小时…分…秒", with days folded into hours, or a listener gets the four values.
 * setRemainingTime must be called before scheduling. All changes run on the activity's UI thread,
 * and the task cancels itself once everything is zero.
 */
package com.ralnolor.juyang.util;

import android.app.Activity;
import android.widget.TextView;

import java.util.TimerTask;

public class LwlTimerTask extends TimerTask {
    private TextView remainingTime;
    private Activity activity;
    private long day;
    private long hour;
    private long min;
    private long sec;
    /**
     * When null, run writes the text itself; when set, the listener gets the values and the
     * TextView is left untouched.
     */
    private OnTimerTaskRunEndListener onTimerTaskRunEndListener;

    public interface OnTimerTaskRunEndListener {
        void onTaskRunEdn(long day, long hour, long min, long sec);
    }

    public void setRemainingTime(TextView remainingTime, Activity activity,
                                 long day, long hour, long min, long sec) {
        setRemainingTime(remainingTime, activity, day, hour, min, sec, null);
    }

    public void setRemainingTime(TextView remainingTime, Activity activity,
                                 long day, long hour, long min, long sec, OnTimerTaskRunEndListener onTimerTaskRunEndListener) {
        this.remainingTime = remainingTime;
        this.activity = activity;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.sec = sec;
        this.onTimerTaskRunEndListener = onTimerTaskRunEndListener;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            // Borrows like a clock: 1 day 0:00:00 becomes 0 days 23:59:59, and 0:01:00 becomes
            // 0:00:59.
            if (this.sec > 0L) {
                this.sec--;
            } else {
                if (this.min > 0L) {
                    this.sec = 59;
                    this.min--;
                } else {
                    if (this.hour > 0) {
                        this.sec = 59;
                        this.min = 59;
                        this.hour--;
                    } else {
                        if (this.day > 0L) {
                            this.sec = 59;
                            this.min = 59;
                            this.hour = 23;
                            this.day--;
                        } else {
                            // Once all four values are zero, cancel stops future runs, but this
                            // run still goes on to show the zero values.
                            if (this.day == 0L) {
                                this.cancel();
                            }
                        }
                    }
                }
            }
            // Clamps any negative starting value to 0 so that no negative number is shown.
            if (this.sec <= 0L) {
                this.sec = 0L;
            }

            if (this.min <= 0L) {
                this.min = 0L;
            }

            if (this.hour <= 0L) {
                this.hour = 0L;
            }

            if (this.day <= 0L) {
                this.day = 0L;
            }
            if (onTimerTaskRunEndListener == null) {
                // Days are folded into hours, e.g. 1 day 3 hours is shown as "剩余27小时…".
                remainingTime.setText("剩余" + (this.hour + this.day * 24) + "小时" + this.min + "分" + this.sec + "秒");
            } else {
                onTimerTaskRunEndListener.onTaskRunEdn(this.day,this.hour,this.min,this.sec);
            }

        });
    }
}
