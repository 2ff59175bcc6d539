/*
 * Keeps an activity's content view as tall as the bottom of the window's visible display frame, so
 * the content follows that frame when it shrinks or grows, for example while the soft keyboard is
 * shown. The constructor registers both listeners only if android.R.id.content is found. Each
 * global layout compares the frame bottom with the last one applied, and ON_DESTROY removes both
 * listeners.
 */
package com.obvovik.app.feature.live;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class WhatHellWorkaround implements LifecycleEventObserver, ViewTreeObserver.OnGlobalLayoutListener {
    public ViewGroup.LayoutParams layoutParams;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    public int lastBottom;
    public View contentView;
    public FragmentActivity activity;

    public WhatHellWorkaround(FragmentActivity act) {
        activity = act;
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            activity.getLifecycle().addObserver(this);
            contentView = view;
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            // These are the params the view itself holds, so changing their height and then
            // calling requestLayout resizes the view.
            layoutParams = contentView.getLayoutParams();
        }
    }

    /*
    Sizes the content view to the bottom of the visible display frame whenever it changes.
     */
    @Override
    final public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // Acting only on a change keeps the requestLayout that follows from setting height again
        // on every pass. For example, a bottom of 1800 sets height 1800 once, and later passes
        // with the same bottom do nothing.
        if (rect.bottom != lastBottom) {
            layoutParams.height = rect.bottom;
            contentView.requestLayout();
            lastBottom = rect.bottom;
        }
    }

    @Override
    final public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            activity.getLifecycle().removeObserver(this);
            // This is removed here so the tree observer no longer calls into a destroyed activity.
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
