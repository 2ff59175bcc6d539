/*
 * Lets the user drag a child view downward and finishes the activity once the dragged target
 * reaches dragRange. Dragging goes through a ViewDragHelper, and a gesture is only intercepted
 * while scrollableView is at scroll 0 and the touch falls inside the touch-area view. On release
 * the child settles back to 0 or down to dragRange, depending on slideThreshold, and computeScroll
 * drives that animation frame by frame. The activity and views are held weakly, and detaching from
 * the window stops the helper and clears the activity and drag-target references.
 */
package com.obvovik.app.feature.user

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import androidx.customview.widget.ViewDragHelper

class BottomSlideFrameLayout(activity: Activity, val scrollableView: View) : FrameLayout(activity) {

    /**
     * While this is unset or cleared, onInterceptTouchEvent returns false, so no drag can start.
     */
    var touchAreaRef: WeakReference<View>? = null
    var dragTargetRef: WeakReference<View>? = null

    var activityRef: WeakReference<Activity>? = WeakReference(activity)
    var dragHelper: ViewDragHelper? = ViewDragHelper.create(this, DragCallback())
    /**
     * Serves as the settle position for a dismiss, the top at which the activity finishes, and the
     * vertical range reported to the helper.
     */
    var dragRange: Int = 0
    /**
     * Compared in pixels with the released child's top: with 300, a release at top 250 settles
     * back to 0, and one at 350 settles to dragRange.
     */
    var slideThreshold: Float = 0f

    override fun computeScroll() {
        // continueSettling returns true while a settle is still running, and invalidate then
        // schedules the next frame, which calls this again; after detach the helper is null and
        // nothing happens.
        dragHelper?.continueSettling(true)?.let {
            if (it) {
                invalidate()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The helper is aborted before it is nulled, so a running settle stops and later callbacks
        // find no helper.
        dragHelper?.abort()
        dragHelper = null
        dragTargetRef?.clear()
        activityRef?.clear()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Intercept only while the content is scrolled to the top and the touch lies inside the touch area.
        if (scrollableView.scrollY == 0) {
            dragHelper?.let {
                if (it.shouldInterceptTouchEvent(event)) {
                    val target = touchAreaRef?.get() ?: return false
                    // Raw coordinates are screen-relative, matching getLocationOnScreen below.
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    try {
                        val target2 = target
                        val locationOnScreen = IntArray(2)
                        target2.getLocationOnScreen(locationOnScreen)
                        val left = locationOnScreen[0]
                        val top = locationOnScreen[1]
                        // Both edges count as inside, using the measured size: with top 1000 and
                        // height 200, any y from 1000 to 1200 is intercepted.
                        return top <= y && y <= top + target2.measuredHeight && x >= left && x <= left + target2.measuredWidth
                    } catch (e: Exception) {
                        return false
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming here for the helper.
        return true
    }

    inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            val target = dragTargetRef?.get()
            // Any child can be captured, but only the drag target finishes the activity, at the
            // end of a settle to dragRange or a drag past it.
            if (changedView == target && top >= dragRange) {
                activityRef?.get()?.finish()
            }
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return dragRange
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (releasedChild.top.toFloat() <= slideThreshold) {
                dragHelper?.let {
                    it.settleCapturedViewAt(0, 0)
                }
            } else {
                dragHelper?.let {
                    it.settleCapturedViewAt(0, dragRange)
                }
            }
            // The invalidate starts the computeScroll loop that animates the settle.
            this@BottomSlideFrameLayout.invalidate()
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return 0
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Stops the child from moving above its starting top; the drag has no lower cap here.
            return if (top < 0) {
                0
            } else {
                top
            }
        }
    }
}
