/*
 * Shows navigation entries as swipeable pages of up to ten items, each page a five-column
 * LwlGridView inside a ViewPager. Tapping an item opens LwlCategorySecondaryActivity with the
 * item's name. setDatas splits the list into pages, sets a new adapter and replaces the
 * page-change listener, which recolors the left and right indicator views. The indicator is shown
 * only when there is more than one page. The inflated layout must provide the main_viewpager,
 * indicator, left and right views that initXml looks up.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.util.LoadImageUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlCategorySecondaryActivity;
import com.mimeza.mobile.juyang.data.HomeIndexModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentCategory extends RelativeLayout {
    /**
     * With setNumColumns(5) in instantiateItem, 10 items fill at most two rows per page.
     */
    private int maxCounts = 10;//viewPager中每页item的最大数量
    private LayoutInflater inflater;
    private View inflateView;
    private ViewPager viewPager;
    private LinearLayout indicator;
    /**
     * One list per page, refilled from scratch on each setDatas call.
     */
    private List<List<HomeIndexModel.NavigationBean>> viewPagerDatas = new ArrayList<>();
    private View left;
    private View right;

    public MainFragmentCategory(Context context) {
        super(context);
        initXml(context);
    }

    public MainFragmentCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        initXml(context);
    }

    public MainFragmentCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initXml(context);
    }

    /**
     * Every constructor calls this, so the views exist before setDatas can use them.
     */
    private void initXml(Context context) {
        // Kept in a field because the grid adapters inflate their items with it.
        inflater = LayoutInflater.from(context);
        //绑定布局文件
        inflateView = inflater.inflate(R.layout.lwl_mainfragment_category1, this);
        //获取控件
        viewPager = (ViewPager) inflateView.findViewById(R.id.main_viewpager);
        indicator = (LinearLayout) inflateView.findViewById(R.id.indicator);
        left = inflateView.findViewById(R.id.left);
        right = inflateView.findViewById(R.id.right);
    }


    public void setDatas(List<HomeIndexModel.NavigationBean> datas) {
        viewPagerDatas.clear();
        // Null or empty input clears the page lists, detaches the adapter and returns before the
        // indicator is touched.
        if (datas == null || datas.size() <= 0) {
            viewPager.setAdapter(null);
            return;
        }
        //按每页最大数量分页，不足一页的按一页计
        int pages = 0;
        int size = datas.size();
        int numbers = size / maxCounts;
        // Ceiling division: 23 items give 23 / 10 = 2 full pages plus 1 for the remainder of 3, so
        // 3 pages; 20 items give exactly 2.
        pages = numbers + (size % maxCounts == 0 ? 0 : 1);
        //多于一页时显示指示器
        if (pages > 1) {
            indicator.setVisibility(VISIBLE);
        } else {
            indicator.setVisibility(GONE);
        }
        final int finalpages = pages;
        for (int i = 0; i < finalpages; i++) {
            // Pages are subList views backed by the caller's list, not copies; for 23 items they
            // are [0,10), [10,20) and [20,23), with the end capped at size.
            List<HomeIndexModel.NavigationBean> _data_ = datas.subList(i * maxCounts, (i * maxCounts + maxCounts) > size ? size : i * maxCounts + maxCounts);
            viewPagerDatas.add(_data_);
        }

        // Setting a new adapter on every call makes the pager build its pages again from
        // viewPagerDatas.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Returns the captured page count, not viewPagerDatas.size(); the two match right
                // after setDatas.
                return finalpages;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                //创建一个gridview
                final List<HomeIndexModel.NavigationBean> pageItems = viewPagerDatas.get(position);
                // A fresh grid is built each time the pager asks for a page; destroyItem removes
                // it again.
                LwlGridView gridView = new LwlGridView(getContext());
                gridView.setGravity(Gravity.CENTER);//居中
                gridView.setNumColumns(5);//设置列数量=5
                // A spacing of 22 design units, scaled to screen width through AutoUtils, applies
                // in both directions.
                gridView.setVerticalSpacing(AutoUtils.getPercentWidthSize(22));
                gridView.setHorizontalSpacing(AutoUtils.getPercentWidthSize(22));
                gridView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return pageItems.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return pageItems.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // convertView is not reused; each call inflates a new item view.
                        final View itemView = inflater.inflate(R.layout.lwl_category_gridview_item, parent, false);
                        final HomeIndexModel.NavigationBean _category = pageItems.get(position);
                        ImageView iv = (ImageView) itemView.findViewById(R.id.iv);
                        TextView tv = (TextView) itemView.findViewById(R.id.tv);
                        LoadImageUtil.loadImage(_category.getImgUrl(), iv);
                        tv.setText(_category.getNavName());

                        itemView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts the activity from the item's own context and passes only
                                // the navigation name, under the categoryName key.
                                Intent intent = new Intent(itemView.getContext(), LwlCategorySecondaryActivity.class);
                                intent.putExtra("categoryName", _category.getNavName());
                                itemView.getContext().startActivity(intent);
                            }
                        });
                        return itemView;
                    }
                });
                // The grid is added to the container here and returned as the page key, which
                // isViewFromObject matches by identity.
                container.addView(gridView);
                return gridView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Clears earlier listeners first, so repeated setDatas calls do not stack them; this also
        // drops any listener added elsewhere.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 change the indicator: 0 highlights left, 1 highlights right,
                // and any later page leaves both as they were. Until a page is selected, their
                // look comes from the layout.
                if (position == 0) {
                    left.setBackgroundResource(R.drawable.lwl_category_indicator_left);
                    right.setBackgroundColor(Color.TRANSPARENT);
                } else if (1 == position) {
                    right.setBackgroundResource(R.drawable.lwl_category_indicator_right);
                    left.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
