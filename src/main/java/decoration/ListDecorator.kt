package decoration

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.decoration.GridSpacingDecoration
import com.obvovik.app.util.extension.dp

/**
 * Sets up a media list: a grid of `column` columns (or a plain vertical list), even spacing
 * between the items (dp) and a top padding (dp) above the first row.
 */
object ListDecorator {

    fun configure(
        column: Int,
        spacingDp: Int,
        topPaddingDp: Int,
        isListView: Boolean,
        recyclerView: RecyclerView
    ) {
        val spanCount = if (isListView) 1 else column
        recyclerView.layoutManager = if (isListView) {
            LinearLayoutManager(recyclerView.context)
        } else {
            GridLayoutManager(recyclerView.context, spanCount)
        }
        val spacing = spacingDp.dp
        recyclerView.addItemDecoration(GridSpacingDecoration(spanCount, spacing, spacing, true))
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            topPaddingDp.dp,
            recyclerView.paddingRight,
            recyclerView.paddingBottom
        )
        recyclerView.clipToPadding = false
    }
}
