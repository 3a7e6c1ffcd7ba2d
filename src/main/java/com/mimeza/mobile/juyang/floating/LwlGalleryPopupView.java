/*
 * Shows a full-screen popup that pages through a list of images in zoomable views. Subclasses
 * supply each page's image address through getLoadImageUrl, and the page count comes from the list
 * given to the constructor. show turns the status bar black and dark and arranges for it to return
 * to transparent and light when the popup closes. dismiss also resets the pager, whereas hide
 * closes the popup without that reset.
 */
package com.mimeza.mobile.juyang.floating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public abstract class LwlGalleryPopupView<T> extends PopupWindow {

    private View popView;

    private ViewPager viewPager;

    private BaseAdapter<T> commentAdapter;

    private List<T> imgList;

    private BaseActivity activity;

    public LwlGalleryPopupView(final BaseActivity activity, List<T> imgList) {
        super(activity);
        this.activity = activity;
        this.imgList = imgList;
        popView = LayoutInflater.from(activity).inflate(R.layout.lwl_productdetail_imagephoto_pop, null);
        viewPager = popView.findViewById(R.id.viewPager);
        AdapterFunPicDetail adapterFunPicDetail = new AdapterFunPicDetail(activity, imgList);
        viewPager.setAdapter(adapterFunPicDetail);
        super.setContentView(popView);
        super.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        super.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        super.setFocusable(true);
        super.setOutsideTouchable(true);
        super.setAnimationStyle(android.R.style.Animation_Dialog);
        super.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Turning clipping off lets the popup extend past the normal screen bounds, so it can also
        // cover the status bar area.
        super.setClippingEnabled(false);
    }

    /**
     * Called once for each page as the page is created, with that page's position, and its result
     * goes straight to the image loader.
     */
    public abstract String getLoadImageUrl(int position);

    public void show() {
        // The popup is anchored below the activity's decor view, and its full-screen size makes it
        // cover the whole window.
        showAsDropDown(activity.getWindow().getDecorView());
        StatusBarUtil.setColor(activity, Color.BLACK, 0);
        StatusBarUtil.setDarkMode(activity);
        // A new listener is set on every show, replacing any earlier one, so the status bar is
        // restored once per close.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setColor(activity, Color.TRANSPARENT, 0);
                StatusBarUtil.setLightMode(activity);
            }
        });
    }

    /**
     * On API 21 and above, writes PopupWindow's private mLayoutInScreen field through reflection,
     * so the window is laid out in screen coordinates when needFullScreen is true. If the field is
     * missing or cannot be accessed, the error is printed and the popup is left unchanged. Older
     * versions skip the step entirely.
     */
    public static void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(popupWindow, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public void hide() {
        // Calls the superclass directly and skips this class's dismiss override, so the pager
        // keeps its current page.
        super.dismiss();
    }


    private class AdapterFunPicDetail extends PagerAdapter {

        private Context mContext;
        private List<T> dates;

        public AdapterFunPicDetail(Context context, List<T> dates) {
            this.dates = dates;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return dates.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page gets a freshly inflated view. If loading the image fails, the error is
            // printed and the page is still added, showing only what the layout holds.
            View view = LayoutInflater.from(mContext).inflate(R.layout.lwl_productdetail_picdetail, null);
            try {
                LoadImageUtil.loadImage(getLoadImageUrl(position), (PhotoView) view.findViewById(R.id.iv_pic), R.drawable.lwl_default_load_bg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so comparing by identity is
            // enough.
            return view == object;
        }

    }

    @Override
    public void dismiss() {
        // Resets the pager's child views through its adapter after the window closes.
        super.dismiss();
        if (viewPager != null) {
            // Setting the same adapter again makes the pager destroy its current pages and start
            // over from the first one, so the next show opens on the first image.
            viewPager.setAdapter(viewPager.getAdapter());
        }
    }
}
