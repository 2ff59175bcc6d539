/*
 * Runs the tapped dialog row's action, then reports the tap for analytics.
 */
package app.ui.list

import android.content.DialogInterface
import app.user.menu.ActionItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ActionItemClickListener(val items: MutableList<ActionItem>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the row index, in the same order as the labels array.
        items[which].perform()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
