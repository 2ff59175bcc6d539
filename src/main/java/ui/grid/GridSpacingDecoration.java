/*
 * Gives each grid item left and right insets based on its column, a top inset only in the first
 * row, and a bottom inset on every item. Adjacent items are therefore separated by spacing pixels
 * both across and down.
 */
package ui.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a grid.
 * <p>
 * RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
 * recyclerView.setLayoutManager(layoutManager);
 * GridSpacingDecoration decoration = new GridSpacingDecoration(3, 32);
 * recyclerView.addItemDecoration(decoration);
 */

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final boolean includeEdge;

    public final int spanCount;

    public final int spacing;


    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        includeEdge = false;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // The column is derived from the adapter position, assuming each item occupies one span in
        // order.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // With spanCount 3 and spacing 32, the left/right insets for columns 0, 1 and 2 are
            // 0/22, 10/11 and 21/0 after integer division. Each inner gap then totals 32, and the
            // outer edges get nothing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        // Only the first row gets a top inset, because lower rows are spaced by the bottom inset
        // of the row above.
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
