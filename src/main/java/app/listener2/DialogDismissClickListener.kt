/*
 * Click handler that dismisses the held full-screen dialog and then passes the clicked view to
 * Sensors Data click tracking.
 */
package app.listener2

import android.view.View
import app.dialog.FullScreenDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogDismissClickListener(val dialog: FullScreenDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
