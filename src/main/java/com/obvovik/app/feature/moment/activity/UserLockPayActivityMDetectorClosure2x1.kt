/*
 * Gesture listener that removes the message banner at once on an upward fling and ignores every
 * other gesture. onDown returns true so the down event counts as handled and the rest of the
 * gesture can still reach onFling.
 */
package com.obvovik.app.feature.moment.activity

import android.view.GestureDetector
import android.view.MotionEvent

class UserLockPayActivityMDetectorClosure2x1(private val activity: UserLockPayActivity) : GestureDetector.OnGestureListener {

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {}

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) {
            return false
        }
        // Despite its name, diffX holds a vertical distance, start y minus end y. For example, a
        // fling from y 500 to y 450 gives 50, which is over 20 and removes the banner.
        val diffX = e1.y - e2.y
        if (diffX > 20) {
            activity.delayRemoveMessageView(0L);
            return true;
        }
        return false
    }

}
