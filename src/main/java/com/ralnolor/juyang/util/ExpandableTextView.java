package com.ralnolor.juyang.util;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that is cut to three lines with a "展开" link when longer; the link shows the whole text
 * with a "收起" link that cuts it again. In a list, the state of each row is kept by the caller
 * and given back through updateForRecyclerView.
 */
public class ExpandableTextView extends TextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES = 3;
    private static final String ELLIPSIS = "…";
    private static final String EXPAND = " 展开";
    private static final String SHRINK = " 收起";

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private CharSequence origText = "";
    private int state = STATE_SHRINK;
    private int layoutWidth;
    private OnExpandListener listener;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public int getExpandState() {
        return state;
    }

    /**
     * Shows text in the given state; width is the view's width in pixels (0 until known, when the
     * view's own width is used once laid out).
     */
    public void updateForRecyclerView(CharSequence text, int width, int state) {
        origText = text == null ? "" : text;
        layoutWidth = width;
        this.state = state;
        render();
    }

    private void render() {
        int width = (layoutWidth > 0 ? layoutWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(origText);
            if (getWidth() == 0) {
                post(() -> {
                    if (getWidth() > 0) {
                        render();
                    }
                });
            }
            return;
        }
        TextPaint paint = getPaint();
        Layout layout = new StaticLayout(origText, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= MAX_LINES) {
            setText(origText);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (state == STATE_EXPAND) {
            sb.append(origText);
            appendLink(sb, SHRINK);
        } else {
            // Drops characters from the third line until the ellipsis and link fit on it.
            int end = layout.getLineEnd(MAX_LINES - 1);
            int lineStart = layout.getLineStart(MAX_LINES - 1);
            float room = width - paint.measureText(ELLIPSIS + EXPAND);
            while (end > lineStart && paint.measureText(origText, lineStart, end) > room) {
                end--;
            }
            while (end > lineStart && origText.charAt(end - 1) == '\n') {
                end--;
            }
            sb.append(origText.subSequence(0, end)).append(ELLIPSIS);
            appendLink(sb, EXPAND);
        }
        setText(sb);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder sb, String label) {
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#EF5C06"));
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void toggle() {
        state = state == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        render();
        if (listener != null) {
            if (state == STATE_EXPAND) {
                listener.onExpand(this);
            } else {
                listener.onShrink(this);
            }
        }
    }
}
