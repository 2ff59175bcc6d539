/*
 * Switches the lobby's party pager to the tab index given at construction, then reports the click
 * to the Sensors Data auto-tracker.
 */
package app.lantaren.callback

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity

class PartyTabClickListener(
    val activity: PartyLobbyActivity,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing while the view binding is not set.
        activity.viewBinding?.vpPartyList?.setCurrentItem(index)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
