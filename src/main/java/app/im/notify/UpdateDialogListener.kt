/*
 * A single dialog click listener whose type code picks the action: save a snooze timestamp, open
 * notification settings, or dismiss. The companion holds one shared instance per type.
 */
package app.im.notify

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.obvovik.app.router.Router

class UpdateDialogListener(val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            TYPE_UPDATE_TIME_SAVER -> {
                // Stores the click time in milliseconds under app_update_time; this branch records
                // no dialog tracking.
                val mmkv = MMKV.defaultMMKV()
                mmkv.putLong("app_update_time", System.currentTimeMillis())
                mmkv.apply()
            }

            TYPE_ROUTER_ACTION -> {
                Router.instance.openNotificationSettings()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }

            else -> {
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
        }
    }

    companion object {
        private const val TYPE_UPDATE_TIME_SAVER = 0
        private const val TYPE_ROUTER_ACTION = 1
        private const val TYPE_DISMISS_ACTION = 2

        /**
         * Each instance holds only its type, so the same object can be reused across dialogs.
         */
        val UPDATE_TIME_SAVER = UpdateDialogListener(TYPE_UPDATE_TIME_SAVER)
        val ROUTER_ACTION = UpdateDialogListener(TYPE_ROUTER_ACTION)
        val DISMISS_ACTION = UpdateDialogListener(TYPE_DISMISS_ACTION)
    }
}
