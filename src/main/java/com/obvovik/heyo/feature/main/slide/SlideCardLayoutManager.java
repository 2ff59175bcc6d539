/*
 * Lays out every adapter item centred in the RecyclerView as one stack, adding position 0 last so
 * it is drawn on top. Each layout pass scraps all attached views and rebuilds the whole stack.
 */
package com.obvovik.heyo.feature.main.slide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SlideCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets the recycler hand the same views back, so repeated passes do not
        // pile up duplicate children.
        detachAndScrapAttachedViews(recycler);

        int mCurrentPosition = 0;
        int mItemCount = getItemCount();

        // 从后往前布局，所有子项居中叠放
        for (int i = mItemCount - 1; i >= mCurrentPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);

            measureChildWithMargins(view, 0, 0);

            int viewWidth = getDecoratedMeasuredWidth(view);
            int viewHeight = getDecoratedMeasuredHeight(view);
            // A 1080-wide parent and a 900-wide child give l = 180 / 2 = 90; a child wider than
            // its parent gets a negative offset.
            int l = getWidth() - viewWidth;
            int t = getHeight() - viewHeight;
            l = l / 2;
            t = t / 2;

            layoutDecoratedWithMargins(view, l, t, l + viewWidth, t + viewHeight);
        }
    }

}
