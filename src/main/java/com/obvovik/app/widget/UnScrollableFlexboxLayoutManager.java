/*
 * A FlexboxLayoutManager for a RecyclerView that wraps items into flex lines but reports no
 * scrolling on either axis, so the RecyclerView itself never scrolls its content. Any exception
 * thrown while the superclass lays out children is caught and dropped.
 */
package com.obvovik.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class UnScrollableFlexboxLayoutManager extends FlexboxLayoutManager {

    public UnScrollableFlexboxLayoutManager(Context context) {
        super(context);
    }

    public UnScrollableFlexboxLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false on both axes makes RecyclerView skip its own drag and fling scrolling.
     */
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception ignore) {
            // Exceptions thrown during layout are ignored.
        }
    }

}
