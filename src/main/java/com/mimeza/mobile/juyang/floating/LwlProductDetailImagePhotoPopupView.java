/*
 * A full-screen, transparent, focusable PopupWindow for viewing product images at a large size.
 * The constructor inflates the layout, finds its ViewPager and sets the window's size, animation
 * and background. show() anchors it to the activity's decor view, and hide() dismisses it.
 * AdapterFunPicDetail is a pager adapter that turns a list of image URLs into zoomable PhotoView
 * pages.
 */
package com.mimeza.mobile.juyang.floating;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/*商品详情大图功能*/
public class LwlProductDetailImagePhotoPopupView extends PopupWindow {
    private BaseActivity activity;
    private View popView;
    private BaseAdapter<String> commentAdapter;
    private ViewPager viewPager;

    public LwlProductDetailImagePhotoPopupView(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        popView = LayoutInflater.from(activity).inflate(R.layout.lwl_productdetail_imagephoto_pop, null);
        viewPager=(ViewPager) popView.findViewById(R.id.viewPager);
        // 设置PopupWindow的View
        super.setContentView(popView);
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        super.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so it receives the back key, and outside touches close it.
        super.setFocusable(true);
        super.setOutsideTouchable(true);
        super.setAnimationStyle(android.R.style.Animation_InputMethod);
        super.setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    /**
     * 显示popupWindow
     *
     */
    public void show() {
        // Uses the activity's root decor view as the anchor, so no particular child view is
        // needed.
        super.showAsDropDown(activity.getWindow().getDecorView());
    }
    /**
     * 隐藏popupWindow
     */
    public void hide() {
        super.dismiss();
    }
    private class AdapterFunPicDetail extends PagerAdapter {
        private ArrayList<String> dates;
        private Context mContext;

        public AdapterFunPicDetail(Context context, ArrayList<String> dates) {
            this.dates = dates;
            mContext = context;
        }

        @Override
        public int getCount() {
            // One page per URL; the list must not be null.
            return dates.size();
        }

        /**
         * Replaces the whole list and tells the pager to rebuild its pages.
         */
        public void setDates(ArrayList<String> dates) {
            this.dates = dates;
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page is freshly inflated. A load error only prints the stack trace, and the
            // page is still added.
            View view = LayoutInflater.from(mContext).inflate(R.layout.lwl_productdetail_picdetail, null);
            try {
                PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_pic);
                // Images are cached on disk in every form, and the banner placeholder shows both
                // while loading and on failure.
                Glide.with(mContext)
                        .load(dates.get(position))
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.lwl_default_load_bg_banner)
                        .error(R.drawable.lwl_default_load_bg_banner)
                        .into((photoView));
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }
}
