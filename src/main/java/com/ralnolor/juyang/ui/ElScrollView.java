/*
 * A ScrollView whose scrolling can be switched off. While the flag is false, it neither takes
 * touches away from its children nor scrolls, but it still consumes any touch that reaches it.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ElScrollView extends ScrollView {
	public ElScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ElScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	/**
	 * Starts false, so a new instance does not scroll until setScroll(true) is called.
	 */
	private boolean isScroll;
	public ElScrollView (Context context){
		super(context);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isScroll) {
			return super.onInterceptTouchEvent(ev);
		}else {
			return false;
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isScroll) {
			return super.onTouchEvent(ev);
		}else {
			// Returning true marks the touch as consumed, so it is not passed on to parent views
			// while scrolling is off.
			return true;
		}
	}
	/**
	 * 便于外部调用时控制
	 */
	public void setScroll(boolean isScroll){
		this.isScroll=isScroll;
	}

}
