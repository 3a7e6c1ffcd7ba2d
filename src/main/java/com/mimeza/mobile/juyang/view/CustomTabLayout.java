/*
 * Wraps a support TabLayout, inflated from custom_tab_layout into this FrameLayout, and gives
 * every tab a custom view with its own text and indicator view, so colors, indicator size and text
 * size come from the CustomTabLayout attributes. The constructors read the attributes first and
 * then set up the inner TabLayout. addTab keeps mTabList, mCustomViewList and the TabLayout's tabs
 * growing in step, one entry per tab at the same index. A listener registered in init recolors
 * every tab's text and shows only the selected tab's indicator. setupWithViewPager adds a second
 * listener that moves the pager and does the same recoloring from mCustomViewList.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mimeza.mobile.juyang.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomTabLayout extends FrameLayout {

    /**
     * Used for the selected indicator only when mSelectIndicatorColor equals -1; otherwise the
     * color wins.
     */
    private Drawable mSelectIndicatorDrawable;
    private int mSelectTextColor;
    private int mUnSelectTextColor;

    private TabLayout mTabLayout;
    /**
     * Color.WHITE is 0xFFFFFFFF, which as an int is -1. So the default read in readAttr, or an
     * explicit opaque white, counts as no color and sends selection to the drawable, then to
     * colorAccent.
     */
    private int mSelectIndicatorColor;
    private List<String> mTabList;
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    private int mTabTextSize;
    private int mTabMode;
    /**
     * Custom tab views in the order addTab built them; index i matches tab i of the TabLayout as
     * long as tabs are added only through addTab.
     */
    private List<View> mCustomViewList;

    public CustomTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Reads attributes by their position in R.styleable.CustomTabLayout; it must run before the
     * TabLayout is configured, since init uses mTabMode right after.
     */
    private void readAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        mSelectIndicatorColor = typedArray.getColor(0, Color.WHITE);
        mSelectIndicatorDrawable = typedArray.getDrawable(1);

        mUnSelectTextColor = typedArray.getColor(5, Color.parseColor("#666666"));
        mSelectTextColor = typedArray.getColor(4, context.getResources().getColor(R.color.colorAccent));

        // Indicator sizes pass through AutoUtils percent scaling; the width default 0 makes
        // getTabView keep the indicator's layout size, and then the height is not applied either.
        mIndicatorHeight = AutoUtils.getPercentHeightSize(typedArray.getDimensionPixelSize(2, 1));
        mIndicatorWidth = AutoUtils.getPercentWidthSize(typedArray.getDimensionPixelSize(3, 0));
        // The default 13 is raw pixels, matching COMPLEX_UNIT_PX in getTabView, and is not scaled
        // like the indicator sizes.
        mTabTextSize = typedArray.getDimensionPixelSize(6, 13);
        mTabMode = typedArray.getInt(7, 2);
        typedArray.recycle();
    }

    private void init(final Context context, AttributeSet attrs) {
        readAttr(context, attrs);

        // Created before any addTab can run; addTab, clearAllTabData and the pager listener all
        // rely on them.
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();

        //获取（LayoutInflater， 从传进来的Context里面获取）,加载布局, ，挂载容器（this）
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as root attaches the layout to this FrameLayout and returns this same view,
        // so the lookup below searches its children.
        View view = inflater.inflate(R.layout.custom_tab_layout, this);
        //从刚刚获取到的布局中，找到TabLayout, 控件
        mTabLayout = view.findViewById(R.id.custom_tab_view);

        // Any value other than TabLayout.MODE_FIXED, including the default 2 read in readAttr,
        // gives scrollable tabs.
        if (mTabMode == TabLayout.MODE_FIXED) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Recolors from the TabLayout's own tabs on each selection; because TabLayout selects the
        // first tab as it is added, that tab gets selected colors without a click.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中
                //1 因为是自定义View，所以要遍历TabLayout下的所有条目, 获取自定义View给他们的TextView添加颜色，及重点！！！的Tab指示器颜色
                int tabCount = mTabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
                    View customView = tabAt.getCustomView();
                    // A tab without a custom view ends the whole pass, so later tabs keep their
                    // previous colors.
                    if (customView == null) {
                        return;
                    }
                    TextView textView = customView.findViewById(R.id.tab_item_text);
                    View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()) { //如果是选中的条目
                        textView.setTextColor(mSelectTextColor);
                        if (mSelectIndicatorColor != -1) {//优先判断是否设置了颜色
                            indicatorView.setBackgroundColor(mSelectIndicatorColor);
                        } else if (mSelectIndicatorDrawable != null) {//其次，判断是否设置了 mSelectIndicatorDrawable
                            indicatorView.setBackground(mSelectIndicatorDrawable);
                        } else {//默认选中背景
                            // The context captured in init supplies the accent color when neither
                            // a color nor a drawable is set.
                            indicatorView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                        }
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        //设置为 未选中的颜色
                        textView.setTextColor(mUnSelectTextColor);
                        // INVISIBLE keeps the indicator's space, so the tab's height does not
                        // change as selection moves.
                        indicatorView.setVisibility(INVISIBLE);
                    }

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Returns the live list, not a copy; the pager listener reads it on every selection.
     */
    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    /**
     * 执行TabLayout 的监听器
     */
    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener) {
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Goes through TabLayout's single-listener setter, which leaves the recoloring listener added
     * in init in place.
     */
    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener) {
        mTabLayout.setOnTabSelectedListener(onTabSelectedListener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Only the tab-to-page direction is wired here; no page-change listener is added to the
        // pager.
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public CustomTabLayout addTab(String tabText) {
        mTabList.add(tabText);
        // Sizes come from readAttr and are fixed into the view when the tab is built.
        View myTabView = getTabView(getContext(), tabText, mIndicatorWidth, mIndicatorHeight, mTabTextSize);
        mCustomViewList.add(myTabView);

        //将自己的View 添加到了自定义的TabItem中
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(myTabView));
        // Returns this so calls chain, e.g. addTab("A").addTab("B").
        return this;
    }


    public CustomTabLayout addTab(String tabText, Object tag) {
        mTabList.add(tabText);
        View myTabView = getTabView(getContext(), tabText, mIndicatorWidth, mIndicatorHeight, mTabTextSize);
        mCustomViewList.add(myTabView);
        // Also sets the Tab's own text and tag, so getTabAt(i).getTag() returns the caller's
        // object.
        mTabLayout.addTab(mTabLayout.newTab().setText(tabText).setTag(tag).setCustomView(myTabView));
        return this;
    }


    @Override
    public Object getTag() {
        // Returns the inner TabLayout's tag; a value given to this view's own setTag, which is not
        // overridden, is not what comes back.
        return mTabLayout.getTag();
    }

    /**
     * Empties all three per-tab collections together, so their indexes stay aligned for later
     * addTab calls.
     */
    public void clearAllTabData() {
        //清除集合数据
        if (mTabList != null) {
            mTabList.clear();
        }
        if (mCustomViewList != null) {
            mCustomViewList.clear();
        }
        //清除
        if (mTabLayout != null) {
            mTabLayout.removeAllTabs();
        }
    }

    /**
     * Inflates with no parent, so the item gets its LayoutParams only when the TabLayout adds it.
     * The indicator is resized only when indicatorWidthSize is above 0: with width 0 and height 4,
     * the XML size stays and the 4 is ignored.
     */
    public static View getTabView(Context context, String tabText, int indicatorWidthSize, int indicatorHeightSize, int tabTextSize) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null);
        TextView tabTextView = tabView.findViewById(R.id.tab_item_text);
        if (indicatorWidthSize > 0) {
            View indicatorView = tabView.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
            layoutParams.width = indicatorWidthSize;
            layoutParams.height = indicatorHeightSize;
            indicatorView.setLayoutParams(layoutParams);
        }
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        tabTextView.setText(tabText);
        return tabView;
    }

    public void setScrollPosition(int i, float v, boolean b) {
        mTabLayout.setScrollPosition(i, v, b);
    }

    public int getTabCount() {
        return mTabLayout.getTabCount();
    }

    public TabLayout.Tab getTabAt(int index) {
        // Out-of-range indexes return null here instead of reaching TabLayout.getTabAt.
        if (index >= 0 && index < getTabCount()) {
            return mTabLayout.getTabAt(index);
        }
        return null;
    }

    /**
     * A {@link TabLayout.OnTabSelectedListener} class which links a tab to the corresponding
     * {@link ViewPager} page.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        /**
         * Held weakly; once the layout is gone, selection still moves the pager but nothing is
         * recolored.
         */
        private final WeakReference<CustomTabLayout> mTabLayoutRef;
        private final Context context;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, CustomTabLayout tabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<>(tabLayout);
            // The pager's context is kept only for the accent-color fallback.
            context = viewPager.getContext();
        }


        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // The pager moves before any recoloring, even when the layout reference has been
            // cleared.
            mViewPager.setCurrentItem(position);

            CustomTabLayout tabLayout = mTabLayoutRef.get();
            if (tabLayout != null) {
                List<View> customViewList = tabLayout.getCustomViewList();
                // No custom views, as right after clearAllTabData, means nothing to recolor.
                if (customViewList == null || customViewList.size() == 0) {
                    return;
                }
                int tabCount = customViewList.size();
                for (int i = 0; i < tabCount; i++) {
                    View customView = customViewList.get(i);
                    if (customView == null) {
                        return;
                    }
                    TextView textView = customView.findViewById(R.id.tab_item_text);
                    View indicatorView = customView.findViewById(R.id.tab_item_indicator);
                    // Index i in mCustomViewList is taken as tab i, which holds while tabs come
                    // only through addTab.
                    if (i == tab.getPosition()) { //如果是选中的条目
                        textView.setTextColor(tabLayout.mSelectTextColor);
                        if (tabLayout.mSelectIndicatorColor != -1) {//优先判断是否设置了颜色
                            indicatorView.setBackgroundColor(tabLayout.mSelectIndicatorColor);
                        } else if (tabLayout.mSelectIndicatorDrawable != null) {//其次，判断是否设置了 mSelectIndicatorDrawable
                            indicatorView.setBackground(tabLayout.mSelectIndicatorDrawable);
                        } else {//默认选中背景
                            indicatorView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                        }
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        //设置为 未选中的颜色
                        textView.setTextColor(tabLayout.mUnSelectTextColor);
                        indicatorView.setVisibility(INVISIBLE);
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }


}
