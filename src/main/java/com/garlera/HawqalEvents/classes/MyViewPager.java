/*
 * Pager whose finger paging is governed by one flag: with the flag false, onInterceptTouchEvent
 * and onTouchEvent both return false, so drags are never consumed.
 */
package com.garlera.HawqalEvents.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose touch swipes can be switched off; setCurrentItem still pages.
 */
public class MyViewPager extends ViewPager {
    /**
     * Defaults to true, so the pager behaves like a plain ViewPager until setEnableSwipe(false).
     */
    private boolean enableSwipe = true;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuits: when disabled, super is never called, so the pager never starts a drag.
        return enableSwipe && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enableSwipe && super.onTouchEvent(event);
    }
}
