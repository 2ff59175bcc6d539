/*
 * On click, opens the app settings screen through the router for the given fragment, then
 * dismisses the dialog and records the click with the auto-track helper.
 */
package app.feature

import android.view.View
import app.dialog.FullScreenDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.main.SlideCardFragment

class SlideCardClickListener(
    @JvmField val fragment: SlideCardFragment,
    @JvmField val dialog: FullScreenDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.getInstance().openAppSettings(fragment)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
