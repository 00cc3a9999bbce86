/*
 * Adds a flag to ViewPager; while it is off, the pager neither intercepts nor handles touches, so
 * users cannot swipe, but setCurrentItem still moves pages.
 */
package com.mb.hylibrary.customview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off; setCurrentItem still changes pages.
 */
public class ScrollControlViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public ScrollControlViewPager(Context context) {
        super(context);
    }

    public ScrollControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits: while disabled, super never sees the event and false leaves it
        // unconsumed.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child pages still receive their own touches, such as taps, while
        // swiping is off.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
