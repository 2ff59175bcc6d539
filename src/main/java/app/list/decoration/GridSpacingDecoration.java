/*
 * Adds spacing around the items of a RecyclerView grid. Each item's left and right insets come
 * from its column, so every gap between columns totals the scaled spacing. Vertical gaps come from
 * the edge spacing and the spacing, and the choice depends on includeEdge. Right-to-left locales
 * mirror the horizontal insets.
 */
package app.list.decoration;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import app.device.ReadConstants;
import app.util.ScreenAdapter;
import app.util.StatusBarUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public int edgeSpacing;
    public boolean includeEdge;

    /**
     * Both spacing values pass through ScreenAdapter.scaleFloat and are truncated to whole pixels,
     * so later arithmetic works on scaled integers.
     */
    public GridSpacingDecoration(int spanCount, int spacing, int edgeSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        int screenWidth = StatusBarUtils.screenWidth;
        this.spacing = ((int) ScreenAdapter.scaleFloat(spacing));
        this.edgeSpacing = ((int) ScreenAdapter.scaleFloat(edgeSpacing));
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect,
                                     @NonNull View view,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view); // item position
        // Columns are derived from adapter position alone, so this assumes every item takes
        // exactly one span.
        int column = position % spanCount; // item column

        if (includeEdge) {
            int flags = ReadConstants.flag;
            boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
            if (rtl) {
                // In right-to-left layouts column 0 sits at the right edge, so the left and right
                // formulas swap places.
                outRect.right = spacing - column * spacing / spanCount;
                outRect.left = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            } else {
                // Example with spanCount 3 and spacing 30: column 0 gets left 30 and right 10,
                // column 1 gets 20 and 20, column 2 gets 10 and 30. Each inner gap sums to 30 and
                // both outer edges get the full 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            }
            // Only the first row gets the edge spacing on top, and every item gets the full
            // spacing below it.
            if (position < spanCount) { // top edge
                outRect.top = edgeSpacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            int flags = ReadConstants.flag;
            boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
            if (rtl) {
                outRect.right = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.left = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /spanCount) * spacing)
            } else {
                // Example with spanCount 3 and spacing 30: the columns get left/right of 0/20,
                // 10/10 and 20/0. The outer edges stay flush and each inner gap still sums to 30.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /spanCount) * spacing)
            }
            // Every row after the first is pushed down by the edge spacing, so without edges the
            // vertical gap is edgeSpacing, not spacing.
            if (position >= spanCount) {
                outRect.top = edgeSpacing; // item top
            }
        }
    }
}
