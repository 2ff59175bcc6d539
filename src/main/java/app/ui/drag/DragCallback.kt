/*
 * Connects ItemTouchHelper gestures to an ItemTouchAdapter, allowing only vertical dragging. As an
 * item is dragged over another, onMove asks the adapter to swap their positions. Once
 * ItemTouchHelper accepts the move, onMoved passes the same from and to positions to moveItem.
 */
package app.ui.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragCallback(val adapter: ItemTouchAdapter) : ItemTouchHelper.Callback() {
    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        // The base handling runs first, before the adapter is told about the move.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        adapter.moveItem(fromPos, toPos)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only up and down drags are allowed; with swipe flags at 0, swiping never starts.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.swapItems(
            viewHolder.adapterPosition,
            target.adapterPosition
        )
        // Returning true tells ItemTouchHelper the move took effect, which leads it to call
        // onMoved.
        return true
    }

    // Tells the adapter that the drag has ended
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
        adapter.onDragEnded()
    }

    /**
     * This stays empty because swipe flags are 0, so it is never triggered.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
