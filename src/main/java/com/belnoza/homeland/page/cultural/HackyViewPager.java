/*
 * A ViewPager whose intercept step catches IllegalArgumentException from the base class, logs it
 * and declines to intercept. That touch event then goes on to the child view instead of crashing.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from a layout.
     */
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // swallow the exception thrown while intercepting and do not intercept
            e.printStackTrace();
            return false;
        }
    }
}
