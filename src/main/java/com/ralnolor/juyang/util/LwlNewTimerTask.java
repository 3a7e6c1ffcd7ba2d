/*
 * Redraws a countdown to a given end time in a TextView each time the timer runs. setRemainingTime
 * stores the view, activity, end time, colours and prefix, and must be called before scheduling
 * because run reads all of them. Each tick moves to the activity's UI thread. It parses endTime
 * with DateUtils, converts the remaining milliseconds into three number strings, and builds prefix
 * + "a:b:c". Bold, size and rounded-background spans then style the numbers. Any exception hides
 * the view until a later tick succeeds.
 */
package com.ralnolor.juyang.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.ralnolor.juyang.ui.RoundBackgroundColorSpan;

import java.util.TimerTask;

/**
 * Holds only the values from setRemainingTime; the shown code never cancels the task itself.
 */
public class LwlNewTimerTask extends TimerTask {
    private TextView textView;//剩余时间Text
    private Activity activity;//TextView所在Actiivty
    /**
     * Parsed again on every tick by DateUtils.parseLong, so it must be in a form that method
     * accepts.
     */
    private String endTime;//结束时间
    private int bgColor;//需要设置的背景色
    private int textColor;//需要设置的文字色
    /**
     * Defaults to "", so without a prefix the styled time starts at index 0.
     */
    private String prefixStr="";//文字前缀
    private String suffixStr="";//文字后缀

    public void setRemainingTime(TextView remainingTime,
                                 Activity activity,
                                 String endTime,
                                 int bgColor,
                                 int textColor) {
        // Delegates with an empty prefix and suffix.
        setRemainingTime(remainingTime,activity,endTime,bgColor,textColor,"","");
    }
    public void setRemainingTime(TextView remainingTime,
                                 Activity activity,
                                 String endTime,
                                 int bgColor,
                                 int textColor,
                                 String prefixStr,
                                 String suffixStr) {
        this.textView = remainingTime;
        this.activity = activity;
        this.endTime = endTime;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.prefixStr = prefixStr;
        this.suffixStr = suffixStr;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's background thread, and views may only be changed on the UI
        // thread, so all work is posted through the activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Made visible on every tick, which reverses the GONE set by an earlier failed
                    // tick.
                    textView.setVisibility(View.VISIBLE);

                    String needFormatTime = endTime;
                    long diff = DateUtils.getTimeDiff(DateUtils.parseLong(needFormatTime));
                    String[] timeConvertStr;
                    // A zero difference shows "00" three times; otherwise the milliseconds are
                    // truncated to whole seconds, e.g. 3,725,400 ms becomes 3725 s before
                    // conversion.
                    if (0 == diff) {
                        timeConvertStr = new String[]{"00", "00", "00"};
                    } else {
                        timeConvertStr = DateUtils.convertTimeStrArys((int) (diff / 1000));
                    }

                    // Three separate span objects are needed because a Spannable holds each span
                    // object only once, and setting the same object again would just move it.
                    RoundBackgroundColorSpan fbcs1 = new RoundBackgroundColorSpan(bgColor, textColor);
                    RoundBackgroundColorSpan fbcs2 = new RoundBackgroundColorSpan(bgColor, textColor);
                    RoundBackgroundColorSpan fbcs3 = new RoundBackgroundColorSpan(bgColor, textColor);


                    String txt = prefixStr + timeConvertStr[0] + ":"
                            + timeConvertStr[1] + ":"
                            + timeConvertStr[2];

                    SpannableString spannableString = new SpannableString(txt);

                    // Example with prefix "End " and parts "01","02","05": txt is "End 01:02:05",
                    // bold and 1.1x cover 4–12, and backgrounds cover 4–6, 7–9 and 10–12. The
                    // colons at 6 and 9 get 1.2x.
                    int beginPosition = prefixStr.length();

                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    // Bold and 1.1x apply only from the end of the prefix to the end, so the
                    // prefix keeps its normal style.
                    spannableString.setSpan(styleSpan, beginPosition, txt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.1f);//1.1f表示大1.1倍
                    spannableString.setSpan(sizeSpan, beginPosition, txt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(fbcs1, beginPosition, beginPosition + timeConvertStr[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    beginPosition = beginPosition + timeConvertStr[0].length();
                    RelativeSizeSpan sizeSpanColon = new RelativeSizeSpan(1.2f);//1.2f表示大1.2倍
                    spannableString.setSpan(sizeSpanColon, beginPosition, beginPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    beginPosition = beginPosition + 1;

                    // The text is never edited after setText, so the different inclusive flags on
                    // these spans make no visible difference.
                    spannableString.setSpan(fbcs2, beginPosition, beginPosition + timeConvertStr[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    beginPosition = beginPosition + timeConvertStr[1].length();
                    RelativeSizeSpan sizeSpanColon2 = new RelativeSizeSpan(1.2f);//1.2f表示大1.2倍
                    spannableString.setSpan(sizeSpanColon2, beginPosition, beginPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    beginPosition = beginPosition + 1;

                    spannableString.setSpan(fbcs3, beginPosition, beginPosition + timeConvertStr[2].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    textView.setText(spannableString);
                } catch (Exception e) {
                    // Logs the error and hides the view; the next tick tries again.
                    LwlLogUtils.e(e);
                    textView.setVisibility(View.GONE);
                }
            }
        });
    }

}
