/*
 * A vertical layout whose single FrameLayout stacks a content view, a tinted mask and a frame of
 * popup menus, so a menu drops over the content. setDropDownMenu must be called before showMenu or
 * closeMenu, since it creates the mask and popup frame they use. currentPosition is the open
 * menu's index, or -1 when closed, and is the only state that showMenu, closeMenu and isShowMenu
 * share.
 */
package com.mimeza.mobile.juyang.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralnolor.juyang.citypicker.ScreenUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.OnViewClickListener;

import java.util.List;

public class LwlDropDownMenuView extends LinearLayout {

    private FrameLayout containerView;

    private View maskView;
    private FrameLayout popupMenuViews;
    /**
     * ARGB value with partial alpha, so the content stays visible behind the mask.
     */
    private int maskColor = 0x88888888;
    /**
     * Popup frame height as a share of screen height: on a 1920-pixel-high screen the frame is
     * (int)(1920 * 0.7) = 1344 pixels.
     */
    private float menuHeighPercent = 0.7f;
    private int currentPosition = -1;

    public LwlDropDownMenuView(Context context) {
        this(context, null);
    }

    public LwlDropDownMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public LwlDropDownMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        containerView = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        containerView.setLayoutParams(layoutParams);
        addView(containerView, 0);
    }

    public void setDropDownMenu(List<View> popupViews, View contentView, OnViewClickListener mOnViewClickListener) {
        // Children of containerView are kept by index: content at 0, mask at 1, popup frame at 2.
        containerView.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // The mask does not close the menu itself; it only calls the captured listener, which
        // therefore must not be null when the mask is tapped.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnViewClickListener.onViewClick();
            }
        });
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);

        // On a first call nothing sits at index 2 yet, so nothing is removed.
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2);
        }

        popupMenuViews = new FrameLayout(getContext());
        Point screenSize = ScreenUtil.getScreenSize(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (screenSize.y * menuHeighPercent));
        popupMenuViews.setLayoutParams(params);
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);

        for (int i = 0; i < popupViews.size(); i++) {
            // Each popup takes full width and its own height; its index in popupViews is the index
            // showMenu uses.
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    public void closeMenu() {
        // Closing when already closed does nothing, so the out animations do not play twice.
        if (currentPosition != -1) {
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            currentPosition = -1;
        }
    }

    /**
     * Toggles menu index. With menus 0 and 1, showMenu(0) opens 0, showMenu(1) hides 0 and shows 1
     * with no frame or mask animation, and showMenu(1) again closes. An index with no child hides
     * every child and leaves currentPosition unchanged.
     */
    public void showMenu(int index) {
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            if (i == index) {
                if (currentPosition == i) {
                    closeMenu();
                } else {
                    if (currentPosition == -1) {
                        popupMenuViews.setVisibility(View.VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                    } else {
                        popupMenuViews.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                    currentPosition = i;
                }
            } else {
                popupMenuViews.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }


    /**
     * 是否显示
     *
     * @return true显示; false隐藏
     */
    public boolean isShowMenu() {
        //判断融合弹出框是否显示
        return currentPosition != -1;
    }
}
