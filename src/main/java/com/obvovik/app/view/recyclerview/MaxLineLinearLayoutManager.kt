/*
 * A horizontal LinearLayoutManager that sizes the list from its first item. In onMeasure it
 * measures that item once and multiplies its size along the scroll axis by the item count. The
 * other axis uses the parent's size when that size is EXACTLY, and otherwise the first item's
 * size.
 */
package com.obvovik.app.view.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MaxLineLinearLayoutManager : LinearLayoutManager {

    protected constructor(context: Context) : super(context, HORIZONTAL, false)

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int,
    ) {
        // An empty adapter falls back to the normal LinearLayoutManager measuring.
        if (itemCount <= 0 || itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }

        // The size is taken from the first item
        val view = recycler.getViewForPosition(0)
        // The view is added only so that it can be measured with its decorations and margins; it
        // is recycled again just below.
        addView(view)
        measureChildWithMargins(view, 0, 0)
        var width: Int = getDecoratedMeasuredWidth(view)
        var height: Int = getDecoratedMeasuredHeight(view)
        removeAndRecycleView(view, recycler)

        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)


        if (orientation == HORIZONTAL) {
            if (heightMode == View.MeasureSpec.EXACTLY) {
                height = View.MeasureSpec.getSize(heightSpec)
            }
            // Example: with a first item 120px wide and 4 items, the width is 480, and this value
            // is not clamped to an AT_MOST limit.
            width *= itemCount
        } else {
            if (widthMode == View.MeasureSpec.EXACTLY) {
                width = View.MeasureSpec.getSize(widthSpec)
            }
            height *= itemCount
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Auto-measure is turned on only when there are no items, so the custom onMeasure above runs
     * whenever the list has content.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return itemCount <= 0
    }
}
