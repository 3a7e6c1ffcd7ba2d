/*
 * A tab item that inflates view_special_tab into itself and offers chainable setters for the label
 * text, the label color and the radio button's icon. The one- and two-argument constructors
 * delegate to the three-argument one, so the child views are always looked up before any setter
 * can run.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;

public class SpecialTabView extends LinearLayout {
    private TextView tvTab;
    private RadioButton rbTab;

    public SpecialTabView(Context context) {
        this(context, null);
    }

    public SpecialTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_special_tab, this);
        tvTab = view.findViewById(R.id.tv_tab);
        rbTab = view.findViewById(R.id.rb_tab);
    }

    public SpecialTabView setText(String text) {
        // Null or empty text is skipped, keeping the current label.
        if (!TextUtils.isEmpty(text)) {
            tvTab.setText(text);
        }
        return this;
    }

    public SpecialTabView setTextColor(int color) {
        tvTab.setTextColor(color);
        return this;
    }

    public SpecialTabView setIcon(Drawable drawable) {
        // A null drawable is skipped rather than clearing the current button icon.
        if (drawable != null) {
            rbTab.setButtonDrawable(drawable);
        }
        return this;
    }

}
