/*
 * Shows a full-screen, swipeable gallery of image URLs. The launch overloads wrap one URL or a
 * list into an Intent with a start index. onCreate reads them back, closes at once when there is
 * nothing to show, and then fills a ViewPager with one zoomable PhotoView page per URL. The
 * starting page is moved down to the last image when the index is past the end.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class LwlGalleryActivity extends BaseActivity {
    ViewPager viewPager;
    ImageView btnBack;
    /**
     * Image URLs in page order, read from the imgList extra.
     */
    private ArrayList<String> imgList;//url
    /**
     * Start page; becomes the pager's current item once it has been limited to the list size.
     */
    private int position;

    /**
     * One-image shortcut: shows a single page starting at index 0.
     */
    public static void launch(Context from, String imgUrl) {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imgUrl);
        launch(from, imageList);
    }

    public static void launch(Context from, ArrayList<String> imageList) {
        launch(from, imageList, 0);
    }

    /**
     * All other launch overloads end here; both extras are read by the same keys in onCreate.
     */
    public static void launch(Context from, ArrayList<String> imageList, int position) {
        Intent intent = new Intent(from, LwlGalleryActivity.class);
        intent.putStringArrayListExtra("imgList", imageList);
        intent.putExtra("position", position);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.lwl_productdetail_imagephoto_pop);

        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);

        // A missing extra yields a null list, which the check below turns into an immediate
        // finish.
        if (getIntent() != null) {
            imgList = getIntent().getStringArrayListExtra("imgList");
            position = getIntent().getIntExtra("position", 0);
        }

        if (imgList == null || imgList.size() == 0) {
            finish();
            // Returns so no listener or adapter is set on a screen that is closing.
            return;
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LwlGalleryActivity.this.finish();
            }
        });

        // The adapter gets the same list object used by the field, so paging and count agree.
        viewPager.setAdapter(new AdapterFunPicDetail(self, imgList));

        // Clamps a start index past the end, for example position 5 with 3 images becomes 2.
        if (position >= imgList.size()) {
            position = imgList.size() - 1;
        }

        viewPager.setCurrentItem(position);
    }


    /**
     * Each page's inflated view is also its key object, which is why isViewFromObject compares by
     * identity.
     */
    private class AdapterFunPicDetail extends PagerAdapter {
        private ArrayList<String> dates;
        private Context mContext;

        public AdapterFunPicDetail(Context context, ArrayList<String> itemsToAdd) {
            this.dates = itemsToAdd;
            mContext = context;
        }

        @Override
        public int getCount() {
            // Page count follows the list handed to the constructor.
            return dates.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent, then added to the container below by hand.
            View view = LayoutInflater.from(mContext).inflate(R.layout.lwl_productdetail_picdetail, null);

            try {
                // Any exception from the load is caught and printed, so one bad URL still leaves
                // the page in place.
                LoadImageUtil.loadImage(imgList.get(position), (PhotoView) view.findViewById(R.id.iv_pic), R.drawable.lwl_default_load_bg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            container.addView(view);
            // Returning the view lets destroyItem remove the same object later.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Drops the page's view when it leaves the pager's kept range.
            container.removeView((View) object);
        }

    }
}
