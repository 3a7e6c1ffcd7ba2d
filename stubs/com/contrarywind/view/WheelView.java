// Stand-in for the Android-PickerView wheel (not served by the registry): only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

/**
 * A list of choices in place of the scrolling wheel: tapping a row selects it, shows it in the
 * centre colour and reports its index. The first row is selected at the start.
 */
public class WheelView extends ListView {
    private ArrayWheelAdapter<?> items;
    private int current;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private float textSize = 18;
    private float lineSpacingMultiplier = 1.6f;
    private int visibleCount = 7;
    private com.contrarywind.listener.OnItemSelectedListener listener;

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return items == null ? 0 : items.getItemsCount();
        }

        @Override
        public Object getItem(int position) {
            return items.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setHeight(rowHeight());
            row.setText(String.valueOf(getItem(position)));
            row.setTextColor(position == current ? textColorCenter : textColorOut);
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setAdapter(rows);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                current = position;
                rows.notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        items = adapter;
        current = 0;
        rows.notifyDataSetChanged();
    }

    /** The wheel's listener; a ListView's own item-selected listener is a different type. */
    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setDividerColor(int color) {
        setDivider(new ColorDrawable(color));
        setDividerHeight(1);
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        rows.notifyDataSetChanged();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        rows.notifyDataSetChanged();
    }

    /** A list does not wrap around, so this has no effect. */
    public void setCyclic(boolean cyclic) {
    }

    /** Row text size in sp. */
    public void setTextSize(float size) {
        textSize = size;
        rows.notifyDataSetChanged();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        rows.notifyDataSetChanged();
    }

    /** How many rows tall the list is, unless its layout gives it a fixed height. */
    public void setItemsVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    private int rowHeight() {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()) * lineSpacingMultiplier);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(rowHeight() * visibleCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
