/*
 * Lets the user drag a notice bubble inside its container and, on release, reports either the
 * bubble's position as fractions of the container size or a drop into the delete area. The
 * constructor registers the listener on the bubble, and onTouch ignores events until
 * setDragEnabled(true) is called. The limits in DragBounds (maxWidth, maxHeight, deleteTop) start
 * at zero and are used as they stand, so they must be filled before moves behave as intended. Each
 * move shifts the margins, recomputes the stored position and scales the delete icon on entry or
 * exit, and the up or cancel event passes the last stored position, or the delete, to the
 * callback.
 */
package sticker.drag

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.DispatchRunnable
import app.dispatch.DispatchTask
import app.ui.binding.ActivityRoomBinding
import java.lang.ref.WeakReference

/**
 * Touch listener that drags a view inside its parent and reports either its
 * relative position or a drop onto the delete area. When dragging is not
 * enabled, onTouch returns false so the event propagates immediately.
 */
class DragTouchListener(
    view: ActivityRoomBinding,
    callback: DragCallback
) : View.OnTouchListener {

    /**
     * Held weakly so the listener does not keep the binding or callback alive; once either is
     * cleared, getItem or the callback lookup returns null and that work is skipped.
     */
    var itemRef: WeakReference<ActivityRoomBinding?>
    var callbackRef: WeakReference<DragCallback?>
    /**
     * Touch point at ACTION_DOWN, in the view's own coordinates; each move offset is measured from
     * it.
     */
    var downX = 0f
    var downY = 0f
    @JvmField var dragEnabled = false
    /**
     * Whether the previous move ended above deleteTop, so the icon animates only when this
     * changes.
     */
    var inDeleteZone = false
    val bounds = DragBounds()
    /**
     * Last relative position from computeRelativePosition; ACTION_UP reports it even when no move
     * happened, giving (0, 0) before the first move.
     */
    var position: Pair<Float, Float> = Pair(0F, 0F)

    interface DragCallback {
        fun onMoved(position: Pair<Float, Float>)
        fun onDelete()
    }

    inner class DragBounds {
        var maxWidth = 0F
        var maxHeight = 0F
        var deleteTop = 0F

        // Stores the view's position as a fraction of the container size
        fun computeRelativePosition(v: View): Pair<Float, Float> {
            // Example: v.x = 270 in a root layout 1080 wide gives 0.25, while the vertical
            // fraction divides by the gift animation layout's height, not the root's.
            val item = getItem() ?: return Pair(0F, 0F)
            val parentWidth = item.rootLayout.width.toFloat()
            val parentHeight = item.seatGiftAnimLayout.height.toFloat()
            val rightMargin = (v.x / parentWidth)
            val bottomMargin = (v.y / parentHeight)
            position = Pair(rightMargin, bottomMargin)
            return position
        }
    }

    init {
        itemRef = WeakReference(view)
        callbackRef = WeakReference(callback)
        getItem()?.noticeView?.rlBubble?.setOnTouchListener(this)
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
        val item = getItem()
        // The binding is handed on through a task posted to the root layout's queue rather than
        // run inline.
        item?.let { it.rootLayout.post(DispatchTask(this, it, 4)) }
    }

    fun getItem(): ActivityRoomBinding? = itemRef?.get()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false leaves the event to other handlers while dragging is off.
        if (!dragEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                inDeleteZone = false
                getItem()?.let {
                    it.noticeView.ivDelete.scaleX = 1f
                    it.noticeView.ivDelete.scaleY = 1f
                }
            }
            MotionEvent.ACTION_MOVE -> {
                setControlsVisible(true)
                var dx = event.x - downX
                var dy = event.y - downY

                // Example: left 100 and dx -120 give newLeft -20, so the check below drops this
                // move but still consumes the event.
                val newLeft = v.left + dx
                val newTop = v.top + dy
                val newRight = v.right + dx
                val newBottom = v.bottom + dy

                if (newLeft < 0 || newTop < 0 || newRight > bounds.maxWidth || newBottom > bounds.maxHeight)
                    return true

                val params = v.layoutParams as ConstraintLayout.LayoutParams
                val parentView = v.parent as View
                // Position is set through all four margins; with a parent 1080 wide and newRight
                // 900 the right margin is 180.
                params.setMargins(
                    Math.round(newLeft),
                    Math.round(newTop),
                    Math.round(parentView.width - newRight),
                    Math.round(parentView.height - newBottom)
                )
                v.layoutParams = params

                bounds.computeRelativePosition(v)

                // The delete area is any position whose top lies above deleteTop.
                val isInDeleteNow = newTop < bounds.deleteTop
                val item = getItem() ?: return true
                // Scaling up or down runs only when the boundary is crossed, not on every move.
                if (!inDeleteZone && isInDeleteNow) {
                    val ivDelete = item.noticeView.ivDelete
                    val scaleUpX = ObjectAnimator.ofFloat(ivDelete, View.SCALE_X, 1.0f, 1.2f)
                    val scaleUpY = ObjectAnimator.ofFloat(ivDelete, View.SCALE_Y, 1.0f, 1.2f)
                    val scaleUpSet = AnimatorSet()
                    scaleUpSet.playTogether(scaleUpX, scaleUpY)
                    scaleUpSet.start()
                } else if (inDeleteZone && !isInDeleteNow) {
                    val ivDelete = item.noticeView.ivDelete
                    val scaleDownX = ObjectAnimator.ofFloat(ivDelete, View.SCALE_X, 1.2f, 1.0f)
                    val scaleDownY = ObjectAnimator.ofFloat(ivDelete, View.SCALE_Y, 1.2f, 1.0f)
                    val scaleDownSet = AnimatorSet()
                    scaleDownSet.playTogether(scaleDownX, scaleDownY)
                    scaleDownSet.start()
                }

                inDeleteZone = isInDeleteNow
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release and cancel are handled alike: the delete controls are hidden and the
                // result is reported, so a cancelled gesture counts as a drop.
                setControlsVisible(false)
                if (inDeleteZone) {
                    callbackRef?.get()?.onDelete()
                } else {
                    callbackRef?.get()?.onMoved(position)
                }
                return true
            }
        }
        return true
    }

    /**
     * The notice text changed, so the bubble has a new size: the drag bounds are taken again from
     * the laid-out views (as after setDragEnabled).
     */
    fun showResizeBtn(item: ActivityRoomBinding) {
        DispatchRunnable(bounds, item, 7).run()
    }

    fun setControlsVisible(visible: Boolean) {
        val item = getItem() ?: return
        item.noticeView.rlDeleteArea.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        item.noticeView.ivDelete.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
