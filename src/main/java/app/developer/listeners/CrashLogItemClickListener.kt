/*
 * Handles a tap on a crash log row whose view tag holds the row index. If that entry has no
 * content yet but does have a log file, a reading task for the file is posted to the activity's
 * background handler. The tap is reported for analytics on every path.
 */
package app.developer.listeners

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.developer.CrashLogActivity

// Reads the clicked log file in the background when its content is not loaded yet
class CrashLogItemClickListener(
    val owner: CrashLogActivity.LogListAdapter,
    val activity: CrashLogActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag must be an Int; a null or other tag throws here.
        val idx = v.tag as Int
        val item = owner.items?.get(idx)?.content
        if (item == null) {
            val entry = owner.items?.get(idx)
            val entryc = if (entry == null) null else entry.logFile
            if (entryc == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // The handler stays null until the reader thread's looper is prepared, so an early tap
            // only gets tracked.
            if (activity.backgroundHandler != null) {
                activity.backgroundHandler!!.post(
                    androidx.camera.camera2.internal.WebViewScriptTask(activity, entryc, 7)
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
