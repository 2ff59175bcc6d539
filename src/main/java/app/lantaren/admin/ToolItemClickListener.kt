/*
 * Dialog item handler that opens the report screen for the current voice room. It maps the chosen
 * label to a reason code through ReportAction.reasonCodes, then tracks the dialog click.
 */
package app.lantaren.admin

import android.app.Activity
import android.content.DialogInterface
import app.user.menu.ReportAction
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.lantaren.popup.LantaRenBasicToolsPopup
import com.obvovik.app.router.Router

class ToolItemClickListener  constructor(
  @JvmField val activity: Activity,
  @JvmField val popup: LantaRenBasicToolsPopup,
  @JvmField val items: Array<String>,
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    Router.getInstance()
      .openReport(
        activity,
        "polaris_user",
        popup.roomViewModel.roomId,
        ReportAction.reasonCodes[items[which]],
        "voice-room",
        ""
      )
    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
  }

}
