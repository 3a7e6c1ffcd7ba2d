/*
 * Shows a full-size network error layout inside a caller-supplied container while the device is
 * offline, and removes it once a tap finds the network back. Only the three-argument constructor
 * runs init. With the XML constructors the error layout and container stay null, so showNetError
 * and hideNetError do nothing. The error layout is inflated once and reused. Each show checks
 * whether it is already a child of the container before adding it.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralnolor.juyang.util.FunctionUtils;
import com.mimeza.mobile.juyang.R;

public class NoNetNoticeView extends RelativeLayout {

	private OnNoticeViewClickListener onNoticeViewClickListener;

	private LayoutInflater layoutInflater;

	private ViewGroup rootView;

	private RelativeLayout netErrorLayout;

	public NoNetNoticeView(Context context, ViewGroup rootView, OnNoticeViewClickListener onNoticeViewClickListener) {
		super(context);
		init(context, rootView, onNoticeViewClickListener);
	}

	public NoNetNoticeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoNetNoticeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void init(final Context context, ViewGroup rootView, OnNoticeViewClickListener onNoticeViewClickListener) {
		this.layoutInflater = LayoutInflater.from(context);
		// Inflated with no parent, so it carries no layout params; showNetError supplies
		// MATCH_PARENT params when it adds it.
		netErrorLayout = (RelativeLayout) layoutInflater.inflate(R.layout.layout_net_error, null);
		netErrorLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps while still offline are ignored; once online, the listener is told first
				// and then the overlay is removed.
				if (FunctionUtils.isNetworkAvailable(context)) {
					if (getOnNoticeViewClickListener() != null) {
						getOnNoticeViewClickListener().onNetErrorClick();
					}
					hideNetError();
				}
			}
		});
		setRootView(rootView);
		setOnNoticeViewClickListener(onNoticeViewClickListener);
		// Runs after the container is set, so an offline start shows the overlay straight away.
		if (!FunctionUtils.isNetworkAvailable(context)) {
			showNetError();
		}
	}

	/**
	 * Returns the framework hierarchy root, not the container held in the rootView field;
	 * setRootView does not affect this.
	 */
	@Override
	public ViewGroup getRootView() {
		// The true hierarchy root is either this view or an ancestor with children, so always a ViewGroup.
		return (ViewGroup) super.getRootView();
	}

	public void setRootView(ViewGroup rootView) {
		this.rootView = rootView;
	}

	public void showNetError() {
		// A view that already has a parent cannot be added again (addView would throw), so a
		// repeated call returns early.
		if(rootView != null && rootView.indexOfChild(netErrorLayout)>=0)
			return ;
		if (rootView != null && netErrorLayout != null) {
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			rootView.addView(netErrorLayout, params);
		}
	}

	public void hideNetError() {
		if (rootView != null && rootView.indexOfChild(netErrorLayout)>=0) {
			rootView.removeView(netErrorLayout);
		}
	}

	public OnNoticeViewClickListener getOnNoticeViewClickListener() {
		return onNoticeViewClickListener;
	}

	public void setOnNoticeViewClickListener(
			OnNoticeViewClickListener onNoticeViewClickListener) {
		this.onNoticeViewClickListener = onNoticeViewClickListener;
	}

	public static interface OnNoticeViewClickListener {
		public void onNetErrorClick();
	}

}
