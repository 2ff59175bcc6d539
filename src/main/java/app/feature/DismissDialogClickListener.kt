/*
 * Dismisses the wrapped full-screen dialog on click, then reports the click to the Sensors Data
 * auto-track helper.
 */
package app.feature

import android.view.View
import app.dialog.FullScreenDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DismissDialogClickListener(@JvmField val dialog: FullScreenDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
