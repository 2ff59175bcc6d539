/*
 * Click listener that dismisses the FullScreenDialog's dialog, if there is one, and then reports
 * the click to analytics.
 */
package app.ui.match

import android.view.View
import app.dialog.FullScreenDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DismissClickListener(@JvmField val fragment: FullScreenDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
