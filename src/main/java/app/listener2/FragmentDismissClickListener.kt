/*
 * Click handler that opens the app settings screen through the router from the held fragment, then
 * dismisses the dialog.
 */
package app.listener2

import android.view.View
import app.dialog.FullScreenDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.fate.TempFragment
import com.obvovik.app.router.Router

class FragmentDismissClickListener(val fragment: TempFragment, val dialog: FullScreenDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        Router.instance.openAppSettings(fragment)
        dialog.dismiss()
        // The click is reported to tracking only after navigation and dismissal.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
