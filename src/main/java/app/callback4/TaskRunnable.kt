/*
 * Dispatches by taskId to a stop, show or hide action on target, which must be the type that id
 * casts to or run throws ClassCastException.
 */
package app.callback4

import android.view.View
import app.chat.send.SendTextTranslateHolder
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.obvovik.app.feature.gift.activity.MyBackpackActivity

// Runs one of several deferred actions on the given target, chosen by taskId.
class TaskRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            3 -> {
                // Passes the target into a static stop call rather than calling a member on it.
                AudioRouteDeviceManager.stop(this.target as AudioRouteDeviceManager)
            }
            4 -> {
                XEEventDispatcher.stop(this.target as XEEventDispatcher)
            }
            5 -> {
                val holder = this.target as SendTextTranslateHolder
                val view = holder.translateLayout
                // A null translate layout is skipped silently rather than shown.
                view?.setVisibility(View.VISIBLE)
            }
            6 -> {
                MyBackpackActivity.hidePreview(this.target as MyBackpackActivity)
            }
            // Any other task id does nothing.
        }
    }
}
