package com.obvovik.heyo.feature.main.slide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SlideCardLayoutManager extends RecyclerView.u1b15u1b18u1b19u1b19u1b18_2 {

    /**
     * Children default to WRAP_CONTENT in both directions.
     */
    @Override
    public final RecyclerView.u1b15u1b18u1b19u1b19u1b19_2 ᬘᬙᬕ() {
        return new RecyclerView.u1b15u1b18u1b19u1b19u1b19_2(RecyclerView.u1b15u1b18u1b19u1b19u1b19_2.WRAP_CONTENT, RecyclerView.u1b15u1b18u1b19u1b19u1b19_2.WRAP_CONTENT);
    }

    @Override
    public final void ᬙᬕᬙᬘᬕᬙ(RecyclerView.u1b19u1b15u1b19u1b18u1b19u1b19_2 recycler, RecyclerView.u1b18u1b19u1b19_2 state) {
        // Existing views are handed back to the recycler first, so each pass starts from an empty
        // layout.
        ᬘᬕᬙᬘᬕᬕ(recycler);

        int mCurrentPosition = 0;
        int mItemCount = ᬙᬙᬕᬕᬕᬕ();

        // 从后往前布局，所有子项居中叠放
        for (int i = mItemCount - 1; i >= mCurrentPosition; i--) {
            View view = recycler.ᬕᬘᬙᬘᬙ(i);
            ᬙᬕᬘᬕᬙᬘ(view);

            ᬘᬙᬕᬙᬕᬕ(view);

            int viewWidth = ᬙᬕᬙᬕᬙ(view);
            int viewHeight = ᬙᬙᬕᬕᬕᬙ(view);
            int l = ᬙᬘᬕᬙᬘᬘ - viewWidth;
            int t = ᬙᬕᬙᬘᬙᬙ - viewHeight;
            // Halving the leftover space centers the view; e.g. 1080 - 800 = 280, giving l = 140.
            l = l / 2;
            t = t / 2;

            ᬙᬕᬙᬘᬘᬘ(view, l, t, l + viewWidth, t + viewHeight);
        }
    }

}
