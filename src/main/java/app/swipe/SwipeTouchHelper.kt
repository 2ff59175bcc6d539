package app.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe helper of the home cards: an ItemTouchHelper whose cards swipe left or right, with a
 * switch (swipeEnabled, off when no swipes are left). With the switch off a card can still be
 * dragged but always falls back, and the callback hears onSwipeEnd instead of onSwipeStart.
 * A swipe that goes through reaches the callback as clearView(card).
 */
class SwipeTouchHelper(val callback: Callback) : ItemTouchHelper(callback.delegate) {

    var swipeEnabled: Boolean
        get() = callback.swipeEnabled
        set(value) {
            callback.swipeEnabled = value
        }

    abstract class Callback {

        var swipeEnabled = true

        abstract fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        )

        open fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.5f

        open fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue

        /** A swipe gesture starts while swiping is on. */
        open fun onSwipeStart() {}

        /** A swipe gesture starts while swiping is off. */
        open fun onSwipeEnd() {}

        /** Draws the card at its offset (default: moves it by dX, dY). */
        open fun onChildDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            ItemTouchHelper.Callback.getDefaultUIUtil()
                .onDraw(canvas, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive)
        }

        /** The card was swiped away. */
        open fun clearView(viewHolder: RecyclerView.ViewHolder) {}

        internal val delegate = object : ItemTouchHelper.Callback() {

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                this@Callback.onMove(recyclerView, viewHolder, target)
                return false
            }

            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                return if (swipeEnabled) this@Callback.getSwipeThreshold(viewHolder) else Float.MAX_VALUE
            }

            override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
                return if (swipeEnabled) this@Callback.getSwipeEscapeVelocity(defaultValue) else Float.MAX_VALUE
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    if (swipeEnabled) onSwipeStart() else onSwipeEnd()
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                this@Callback.clearView(viewHolder)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                this@Callback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }
}
