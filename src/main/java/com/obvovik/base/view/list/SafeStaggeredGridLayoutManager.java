/*
 * A StaggeredGridLayoutManager fixed at two vertical columns. Its layout pass is wrapped so that
 * an IndexOutOfBoundsException is logged and dropped.
 */
package com.obvovik.base.view.list;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical StaggeredGridLayoutManager that logs and skips a layout pass failing with
 * IndexOutOfBoundsException.
 */
public class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public SafeStaggeredGridLayoutManager() {
        // Span count and orientation are fixed here, and no constructor takes other values.
        super(2, VERTICAL);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Other exception types are not caught and still propagate.
            Log.e("SafeStaggeredGridLayoutManager", "layout skipped", e);
        }
    }
}
