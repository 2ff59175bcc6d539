/*
 * Sends each touch on its view to the activity's lazily built gesture detector and returns the
 * detector's result as the consumed flag.
 */
package app.moment.lockpay

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.obvovik.app.feature.moment.activity.UserLockPayActivity

class GestureTouchListener(private val activity: UserLockPayActivity) : View.OnTouchListener {
    override fun onTouch(p0: View?, motionEvent: MotionEvent?): Boolean {
        return (activity.gestureDetectorLazy.value as GestureDetector).onTouchEvent(motionEvent)
    }
}
