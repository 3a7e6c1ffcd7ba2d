/*
 * Runs a five-page swipeable guide and, once the privacy agreement is stored as accepted, moves on
 * to HomeActivity. onCreate moves the skip view below the status bar and builds five page views,
 * four from one layout and the last from its own. It hands those views to an inner PagerAdapter
 * that adds and removes the same instances. The privacy dialog opens only when the "privacy"
 * preference is false and the shared AppUtils.totalCount is 1. The count is raised when the dialog
 * opens and set back to 1 in onDestroy.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.DisplayUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.view.dialog.PrivacyDialog;
import com.mimeza.mobile.juyang.activity.HomeActivity;
import com.ralnolor.juyang.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {
    /**
     * Assigned by GuideActivity_ViewBinding during ButterKnife.bind; both are null before that
     * call.
     */
    ViewPager mGuideViewpage;
    TextView mSkip;
    private List<View> views;
    private MyViewPagerAdapter pagerAdapter;
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Must come after setContentView, because binding searches the decor view for the pager
        // and skip views.
        ButterKnife.bind(this);
        mContext=this;
        try {
            // The cast requires the skip view's parent to be a FrameLayout. Any exception in this
            // block stops setup at that point and is caught below with no further handling.
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mSkip.getLayoutParams();
            // Top margin is the status bar height plus dip2px(10), right margin dip2px(16). For
            // example, a 24px status bar with dip2px(this, 10) returning 20 gives a 44px top
            // margin.
            param.setMargins(0, AppUtils.getStatusBarHeight(this) + DisplayUtils.dip2px(this, 10), DisplayUtils.dip2px(this, 16), 0);
            mSkip.setLayoutParams(param);
            views = new ArrayList<>();
            //第1张引导页
            View view1 = LayoutInflater.from(this).inflate(R.layout.layout_guide_view, null);
            RelativeLayout rlBg1= (RelativeLayout) view1.findViewById(R.id.guide_root);
            // Top padding equal to the status bar height keeps page content clear of the bar,
            // matching the skip view's offset.
            rlBg1.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
            ImageView imageView1 = (ImageView) view1.findViewById(R.id.iv_guide);
            imageView1.setImageResource(R.drawable.guide1);
            views.add(view1);
            //第2张引导页
            View view2 = LayoutInflater.from(this).inflate(R.layout.layout_guide_view, null);
            RelativeLayout rlBg2 = (RelativeLayout) view2.findViewById(R.id.guide_root);
            rlBg2.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
            ImageView imageView2 = (ImageView) view2.findViewById(R.id.iv_guide);
            imageView2.setImageResource(R.drawable.guide2);
            views.add(view2);
            //第三张引导页
            View view3 = LayoutInflater.from(this).inflate(R.layout.layout_guide_view, null);
            RelativeLayout rlBg3 = (RelativeLayout) view3.findViewById(R.id.guide_root);
            rlBg3.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
            ImageView imageView3 = (ImageView) view3.findViewById(R.id.iv_guide);
            imageView3.setImageResource(R.drawable.guide3);
            views.add(view3);
            //第四张引导页
            View view4 = LayoutInflater.from(this).inflate(R.layout.layout_guide_view, null);
            RelativeLayout rlBg4 = (RelativeLayout) view4.findViewById(R.id.guide_root);
            rlBg4.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
            ImageView imageView4 = (ImageView) view4.findViewById(R.id.iv_guide);
            imageView4.setImageResource(R.drawable.guide4);
            views.add(view4);
            //第5张引导页
            View view5 = LayoutInflater.from(this).inflate(R.layout.layout_guide_view5, null);
            RelativeLayout rlBg5 = (RelativeLayout) view5.findViewById(R.id.guide_root);
            rlBg5.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
            ImageView imageView5 = (ImageView) view5.findViewById(R.id.iv_guide);
            imageView5.setImageResource(R.drawable.guide5);
            views.add(view5);

            // The adapter reads views directly, so all five pages are added before setAdapter.
            pagerAdapter = new MyViewPagerAdapter();
            mGuideViewpage.setAdapter(pagerAdapter);
            // The stored value defaults to false, so the dialog also shows when the preference was
            // never written. Raising totalCount to 2 makes any later onCreate skip the dialog
            // until onDestroy resets it to 1.
            if (!(boolean) SPUtils.get(mContext,"privacy",false)&&AppUtils.totalCount==1){//隐私协议未同意时弹窗
                AppUtils.totalCount++;
                showPrivacyDialog();
            }
        } catch (Exception e) {

        }
    }

    private void showPrivacyDialog() {//显示隐私协议的弹窗
        PrivacyDialog privacyDialog=new PrivacyDialog();
        privacyDialog.show(getSupportFragmentManager(),"PrivacyDialog");
    }

    /**
     * Does nothing until privacy is accepted. Otherwise it ignores fast double clicks, stores true
     * under "first" in the "guide" preferences, starts HomeActivity and finishes so the guide
     * leaves the back stack.
     */
    public void clickLis(View view){
        if ((boolean) SPUtils.get(mContext,"privacy",false)){
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            SPUtils.setBooleanPreferences("guide","first",true);
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }



    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    private class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself is returned as the page key, which is why isViewFromObject compares
            // by identity.
            View mView = views.get(position);
            container.addView(mView);
            return mView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the list's view for that position, which is the same instance
            // instantiateItem added.
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the count so the next guide instance can show the privacy dialog again.
        AppUtils.totalCount=1;
    }



}
