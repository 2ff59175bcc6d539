package app.swipe

import android.graphics.Canvas
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.obvovik.heyo.R
import java.lang.ref.WeakReference

class SwipeTouchCallback(
    swipeCallback: SwipeListener
) : SwipeTouchHelper.Callback() {

    /**
     * Held weakly, so the helper does not keep the listener alive; every call is skipped once it
     * has been collected.
     */
    @JvmField
    val listenerRef = WeakReference(swipeCallback)
    @JvmField
    var swipedRight = false

    interface SwipeListener {

        /**
         * Reports the horizontal offset of the card each time it is drawn and whether
         * the user is still dragging it.
         */
        fun onSwiping(moveDirection: Float, isTouchDrag: Boolean)

        fun onSwipeStart()

        fun onSwipeEnd()

        /**
         * Called when the card view is cleared; tells whether the last swipe went to the right.
         */
        fun onSwipeCompleted(swipedRight: Boolean)
    }


    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) {
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // A card counts as swiped once it has moved a fifth of its size.
        return 0.2f
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Raise the fling velocity needed to swipe a card away
        return defaultValue * 30
    }

    override fun onSwipeStart() {
        listenerRef.get()?.onSwipeStart()
    }

    override fun onSwipeEnd() {
        listenerRef.get()?.onSwipeEnd()
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView: View = viewHolder.itemView

        when {
            dX < 0F -> {
                // The card turns about its left top corner on a left swipe and its right top
                // corner on a right swipe.
                itemView.pivotX = 0F // for a swipe to the left
            }
            dX > 0F -> {
                itemView.pivotX = itemView.width.toFloat() // for a swipe to the right
            }
        }
        itemView.pivotY = 0F
        // The card tilts by a degree for every 45 pixels dragged, opposite to the drag; a 90 pixel
        // drag to the right gives -2 degrees.
        itemView.rotation = (-dX) / 45

        // A zero offset, as when the card settles back, keeps the last direction so
        // onSwipeCompleted still reports it.
        if (dX != 0F) {
            swipedRight = dX > 0F
        }

        // Dragging is reported only while the touch is active and the card is still attached to a
        // parent.
        listenerRef.get()?.onSwiping(dX, isCurrentlyActive && itemView.parent != null)

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }


    override  fun clearView(viewHolder: RecyclerView.ViewHolder) {
        // Only the rotation is undone here; pivot and translation are left as they are.
        viewHolder.itemView.rotation = 0F

        val nestedScrollView = viewHolder.itemView.findViewById<NestedScrollView>(R.id.nested_scroll_view)
        nestedScrollView?.scrollTo(0, 0)
        listenerRef.get()?.onSwipeCompleted(swipedRight)
    }


}
