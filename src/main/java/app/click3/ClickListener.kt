/*
 * Routes clicks from many views through one listener class, using an integer kind to pick both the
 * type the stored target is cast to and the handler that runs. Handlers act on the target, such as
 * dismissing a popup or dialog, opening an activity or passing bitmaps to a result callback. Most
 * of them then report the click to the analytics tracker. The popup case also checks and feeds the
 * crash-shield state for its class.
 */
package app.click3

import android.content.Intent
import android.view.View
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import facedetect.FaceDetectResult
import com.facebook.login.widget.ToolTipPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.chat.dialog.BlockedUserDialog
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.LocalLogListActivity
import com.obvovik.facedetector.FaceDetectActivity
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter

class ClickListener(
        @JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A target whose type does not match its kind throws ClassCastException at click time, and
        // every kind outside 0 to 3 goes to the slide card adapter with false.
        when (kind) {
            0 -> targetOfClick0(target as ToolTipPopup, v)
            1 -> targetOfClick1(target as BlockedUserDialog, v)
            2 -> targetOfClick2(target as DevelopActivity, v)
            3 -> targetOfClick3(target as FaceDetectActivity, v)
            else -> (target as SlideCardAdapter).handleLikeClick(false)
        }
    }

    companion object {
        private fun targetOfClick0(target: ToolTipPopup, v: View?) {
            val clazz = ToolTipPopup::class.java
            // When the class is already marked as crashing, dismiss is skipped, but the click is
            // still tracked on every path.
            if (CrashShieldHandler.isObjectCrashing(clazz)) {
                //already crashed
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            } else {
                try {
                    target.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                } catch (ex: Throwable) {
                    // Any throwable from dismiss is handed to the crash shield for the class
                    // instead of propagating.
                    CrashShieldHandler.handleThrowable(ex, clazz)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }

        private fun targetOfClick1(target: BlockedUserDialog, v: View?) {
            target.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun targetOfClick2(target: DevelopActivity, v: View?) {
            // The view is unused here, so this click is not passed to tracking.
            target.startActivity(Intent(target, LocalLogListActivity::class.java))
        }

        private fun targetOfClick3(target: FaceDetectActivity, v: View?) {
            val items = target.bitmaps
            val handler = FaceDetectResult.resultCall
            // Without a registered handler the request counts as declined
            target.recycleOnDestroy = if (handler != null) handler.invoke(target, 0, items) else false
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
