/*
 * Turns a horizontal ViewPager into a vertical one. A page transformer set at construction lays
 * the pages out vertically, and swapXY remaps each touch so that a vertical drag reaches the base
 * pager as a horizontal one. When canScroll is false, both touch entry points refuse the event
 * before the base class sees it.
 */
package com.obvovik.app.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AnalyticsLogger;

import app.pager2.VerticalPageTransformer;

public class VerticalViewPager extends ViewPager {

    public boolean canScroll = true;

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to child views, so the pager neither pages nor drags
        // while it is locked.
        if (!canScroll) {
            AnalyticsLogger.log("VerticalViewPager", "尝试滑动屏幕但被禁止了。");
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev); // return touch coordinates to original reference frame for any child views
        return intercepted;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            AnalyticsLogger.log("VerticalViewPager", "尝试滑动屏幕但被禁止了。");
            return false;
        }
        return super.onTouchEvent(swapXY(ev));
    }

    // Swaps the axes so that vertical swipes drive the horizontal pager.
    public final MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Each coordinate is scaled into the other axis. In a 1080x1920 view a touch at (108,
        // 1440) becomes (810, 192), and swapping again restores (108, 1440), which is what the
        // restore call above depends on.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
