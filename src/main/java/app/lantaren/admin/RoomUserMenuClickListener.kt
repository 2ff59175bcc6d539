/*
 * Handles a tap in a report-reason dialog by opening the report screen for this room, then records
 * the dialog click for analytics.
 */
package app.lantaren.admin

import android.app.Activity
import android.content.DialogInterface
import app.user.menu.ReportAction
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.lantaren.popup.LantaRenUserPopup
import com.obvovik.app.router.Router

class RoomUserMenuClickListener(private val activity: Activity, private val popup: LantaRenUserPopup, private val items: Array<String>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The index picks a reason label from items, and that label is mapped to a code through
        // ReportAction.reasonCodes.
        Router.instance.openReport(activity, "polaris_user", popup.roomViewModel.roomId, ReportAction.reasonCodes[items[which]], "voice-room", "")
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
