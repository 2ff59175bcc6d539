/*
 * Decides which view gets a drag: the first child, or the nearest ViewPager or ViewPager2 above
 * this view. onInterceptTouchEvent never takes events for itself. It asks the parents not to
 * intercept on ACTION_DOWN. Once a move passes the touch slop, it either lets them intercept again
 * or keeps them out. initialX and initialY carry the down position into the later moves.
 */
package com.obvovik.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrolling child that sits inside a pager scrolling the same way: while the child can
 * still scroll in the direction of the drag, the enclosing pager is kept from taking the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is checked; with no child, canChildScroll is false and the handler
     * returns early.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Returns the axis of the nearest pager above this view; an old-style ViewPager counts as
     * horizontal, and null (no pager) turns the handling off.
     */
    private fun parentPagerHorizontal(): Boolean? {
        var v = parent as? View
        while (v != null) {
            if (v is ViewPager2) return v.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            if (v is ViewPager) return true
            v = v.parent as? View
        }
        return null
    }

    private fun canChildScroll(horizontal: Boolean, delta: Float): Boolean {
        // A negative delta (drag left or up) checks scrolling forward: dx = -30 gives sign -1, so
        // direction 1.
        val direction = -delta.sign.toInt()
        val c = child ?: return false
        return if (horizontal) c.canScrollHorizontally(direction) else c.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val horizontal = parentPagerHorizontal() ?: return
        // If the child cannot scroll either way, the pager keeps all its gestures.
        if (!canChildScroll(horizontal, -1f) && !canChildScroll(horizontal, 1f)) return
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            // The along-axis delta is halved: with a horizontal pager, dx 40 and dy 30 give 20
            // against 30, so the drag counts as cross-axis.
            val scaledDx = dx.absoluteValue * if (horizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (horizontal) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (horizontal == (scaledDy > scaledDx)) {
                    // drag across the pager's axis: let the parents decide
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager's axis, parents stay blocked only while the child can still
                    // scroll that way; at the child's edge the pager takes over.
                    parent.requestDisallowInterceptTouchEvent(canChildScroll(horizontal, if (horizontal) dx else dy))
                }
            }
        }
    }
}
