/*
 * Reports the adapter position of the snapped item when a RecyclerView stops scrolling. The
 * listener is called only when that position differs from the last one reported, so repeated idle
 * states on the same item report it once.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

open class SnapPositionListener(private val snapHelper: SnapHelper, private val listener: OnSnapPositionListener?) : RecyclerView.OnScrollListener() {

    /**
     * Starts at -1, so the first settle on a real item is always reported.
     */
    private var lastPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition != position) {
            lastPosition = position
            listener?.onSnapPosition(position)
        }
    }

    interface OnSnapPositionListener {
        fun onSnapPosition(position: Int)
    }
}
