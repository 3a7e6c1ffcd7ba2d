package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapping rows of text labels, one per data item. Labels are single choice: a tap selects the
 * label and clears the others, and a tap on the selected label clears it. Every selection change,
 * by tap or by setSelects/clearAllSelect, is reported to the select-change listener; the intercept
 * can veto a tap's change.
 */
public class LabelsView extends FlexboxLayout implements View.OnClickListener {
    private static final int NORMAL = 0xFF333333, SELECTED = 0xFFEF5C06, DISABLED = 0xFFCCCCCC;

    private final List<Object> mLabels = new ArrayList<>();
    private final int dp;
    private OnLabelClickListener mClickListener;
    private OnLabelSelectChangeListener mSelectChangeListener;
    private OnSelectChangeIntercept mIntercept;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
        dp = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public <T extends CharSequence> void setLabels(List<T> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /**
     * Replaces all labels, none selected; provider gives each label's text.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mLabels.clear();
        mLabels.addAll(labels);
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(12 * dp, 5 * dp, 12 * dp, 5 * dp);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setOnClickListener(this);
            style(label, NORMAL);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 10 * dp, 10 * dp);
            addView(label, lp);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) mLabels;
    }

    /**
     * Positions of the selected labels, in order.
     */
    public List<Integer> getSelectLabels() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) list.add(i);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int i : getSelectLabels()) list.add((T) mLabels.get(i));
        return list;
    }

    /**
     * Selects exactly the given positions; positions outside the labels are skipped.
     */
    public void setSelects(int... positions) {
        clearAllSelect();
        for (int p : positions) {
            if (p >= 0 && p < getChildCount()) select((TextView) getChildAt(p), true);
        }
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) select((TextView) getChildAt(i), false);
    }

    /**
     * Shows the label at position as available (normal colour, or the selected colour while
     * selected) or unavailable (grey). It stays tappable either way.
     */
    public void setCustomeTextColor(int position, boolean enable) {
        TextView label = (TextView) getChildAt(position);
        style(label, !enable ? DISABLED : label.isSelected() ? SELECTED : NORMAL);
    }

    /**
     * Highlights the label at position in the selected colour, or puts it back to normal.
     */
    public void setCustomeTextColor1(int position, boolean highlight) {
        style((TextView) getChildAt(position), highlight ? SELECTED : NORMAL);
    }

    /**
     * Drops every availability mark, so each label shows its selection state again.
     */
    public void setAllEnabled() {
        for (int i = 0; i < getChildCount(); i++) {
            View label = getChildAt(i);
            style((TextView) label, label.isSelected() ? SELECTED : NORMAL);
        }
    }

    @Override
    public void onClick(View v) {
        TextView label = (TextView) v;
        int position = indexOfChild(v);
        Object data = mLabels.get(position);
        if (mClickListener != null) mClickListener.onLabelClick(label, data, position);
        boolean select = !label.isSelected();
        if (mIntercept != null && mIntercept.onIntercept(label, data, label.isSelected(), select, position)) return;
        if (select) clearAllSelect();
        select(label, select);
    }

    private void select(TextView label, boolean select) {
        if (label.isSelected() == select) return;
        label.setSelected(select);
        style(label, select ? SELECTED : NORMAL);
        if (mSelectChangeListener != null) {
            int position = indexOfChild(label);
            mSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), select, position);
        }
    }

    private void style(TextView label, int color) {
        label.setTextColor(color);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(3 * dp);
        bg.setStroke(Math.max(1, dp / 2), color);
        label.setBackground(bg);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mSelectChangeListener = listener;
    }

    public void setOnSelectChangeIntercept(OnSelectChangeIntercept intercept) {
        mIntercept = intercept;
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface OnSelectChangeIntercept {
        /**
         * Returns true to keep the label as it is (isSelect: its state now; isNowSelect: the
         * state the tap asks for).
         */
        boolean onIntercept(TextView label, Object data, boolean isSelect, boolean isNowSelect, int position);
    }
}
