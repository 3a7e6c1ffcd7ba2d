// Stand-in for the XTabLayout library (not served by the registry): only the members this app calls.
package org.sltpaya.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Tab row built from items: addTab collects each item and its view, build() makes them equal-width tabs. */
public class TabLayoutBuilder extends XTabLayout {
    private final List<ItemStatus> items = new ArrayList<>();
    private final List<View> mItemViews = new ArrayList<>();

    public TabLayoutBuilder(Context context) {
        super(context);
    }

    public TabLayoutBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** itemView must carry LinearLayout params. */
    public void addTab(ItemStatus item, View itemView) {
        items.add(item);
        mItemViews.add(itemView);
    }

    public void removeAllItemViews() {
        items.clear();
        mItemViews.clear();
    }

    public List<View> getmItemViews() {
        return mItemViews;
    }

    public void build() {
        for (View itemView : mItemViews) {
            LayoutParams lp = (LayoutParams) itemView.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            addTab(itemView);
        }
    }

    /** A tab's title, its normal and selected icons and its normal and selected text colours. */
    public static class ItemStatus {
        public final String title;
        public final int normalResId;
        public final int selectResId;
        public final int normalColor;
        public final int selectColor;

        public ItemStatus(String title, int normalResId, int selectResId, int normalColor, int selectColor) {
            this.title = title;
            this.normalResId = normalResId;
            this.selectResId = selectResId;
            this.normalColor = normalColor;
            this.selectColor = selectColor;
        }
    }
}
