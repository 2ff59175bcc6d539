/*
 * Gives each RecyclerView item spacing by computing its offset rectangle from its adapter
 * position, treated as a column within spanCount columns.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
        // Each position then becomes its own column, and every non-negative position counts as the
        // first row.
        this.spanCount = Integer.MAX_VALUE;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                                     RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // item position
        int column = position % spanCount;
        // item column
        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount;
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount;
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        if (position < spanCount) {
            // top edge
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
