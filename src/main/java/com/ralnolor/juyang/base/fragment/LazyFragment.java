package com.ralnolor.juyang.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * Fragment whose real view is built only once it is first shown to the user. Until then an empty
 * FrameLayout stands in; onCreateViewLazy then fills it through setContentView. A fragment that
 * is visible when its view is created builds at once.
 */
public class LazyFragment extends BaseFragment {

    private boolean isInit;
    private Bundle savedInstanceState;
    private FrameLayout layout;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        isInit = false;
        layout = null;
        if (getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            layout = new FrameLayout(getContext());
            super.setContentView(layout);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isInit && layout != null && getContentView() != null) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        }
    }

    /**
     * Once the placeholder is shown, the layout is inflated into it instead of replacing it, and
     * is scaled and bound as BaseFragment does.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (layout == null) {
            super.setContentView(layoutResID);
        } else {
            View view = inflater.inflate(layoutResID, layout, false);
            AutoUtils.auto(view);
            setContentView(view);
            unbinder = ButterKnife.bind(this, view);
        }
    }

    @Override
    public void setContentView(View view) {
        if (layout == null || view == layout) {
            super.setContentView(view);
        } else {
            layout.removeAllViews();
            layout.addView(view);
        }
    }

    /**
     * Builds the real view; called once per view creation, when the fragment is first visible.
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        layout = null;
    }
}
