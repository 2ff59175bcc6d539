/*
 * Routes this layout's own touch events through a GestureDetector, which reports single taps and
 * upward flings to an optional OnSlideListener. Nothing is reported until setOnGestureListener
 * stores a listener.
 */
package com.obvovik.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

class UpSlideFrameLayout : FrameLayout {

    interface OnSlideListener {
        fun onSingleTap()
        fun onSlideUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context): this(context, null)

    private val mDetector by lazy {
        GestureDetector(context, object : GestureDetector.OnGestureListener {
            // Returning true claims the down event, so onTouchEvent consumes it and the detector
            // sees the rest of the gesture; without this, taps and flings would never be detected.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onShowPress(e: MotionEvent) {

            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                gestureListener?.onSingleTap()
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {

            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                var result = false
                e1 ?: return false
                // upward swipe longer than 20px
                val y10 = e1.getY() - e2.getY()
                if (y10 > 20f) {
                    result = true
                    gestureListener?.onSlideUp()
                }
                return result
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mDetector.onTouchEvent(event)
    }

    /**
     * Stays null until set, and the ?. calls above turn taps and flings into no-ops in the
     * meantime.
     */
    private var gestureListener: OnSlideListener? = null

    fun setOnGestureListener(listener: OnSlideListener) {
        gestureListener = listener
    }
}
