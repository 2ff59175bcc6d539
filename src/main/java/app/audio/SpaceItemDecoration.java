/*
 * Adds scaled spacing around the items of a RecyclerView laid out by a LinearLayoutManager. The
 * constructor converts both spacings once through ScreenAdapter.scaleFloat and truncates them to
 * int. getItemOffsets then applies them to each item according to the list's orientation.
 */
package app.audio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenAdapter;
import app.util.StatusBarUtils;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpace = 0;
    public int horizontalSpace = 0;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        int screenWidth = StatusBarUtils.screenWidth;
        this.horizontalSpace = (int) ScreenAdapter.scaleFloat(horizontalSpace);
        this.verticalSpace = (int) ScreenAdapter.scaleFloat(verticalSpace);
    }


    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a non-null LinearLayoutManager; any other layout manager makes this cast throw.
        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        if (lm.getOrientation() == LinearLayoutManager.VERTICAL) {
            // In a vertical list each item gets only a top gap, so neighbours are separated by one
            // verticalSpace, and the last item also gets a bottom gap. For example, with 3 items
            // and a spacing of 10, each item has 10 above it and the last also has 10 below.
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        } else {
            // Horizontal lists mirror this: left gaps separate the items, and only the last item
            // adds a right gap.
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
                outRect.right = horizontalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
