/*
 * Confirm-button handler for the floating-window permission dialog on the voice call screen. On
 * Android 6.0 and later it opens the overlay-permission settings screen for the call activity's
 * own package. The dialog click is reported to the auto-track helper on every Android version.
 */
package app.tasks

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController
import com.obvovik.heyo.R
import app.engine.ToastHelper
import app.util.NotificationUtils

/**
 * Lambda: float-window permission dialog confirm button — jumps to settings if possible.
 */
class OverlayPermissionClickListener(
    private val controller: VoiceCallViewController
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
            intent.data = Uri.parse("package:" + controller.mFragmentActivity.packageName)
            // Checking canHandleIntent first keeps startActivityForResult from throwing when no
            // activity can take the intent; the user gets a toast repeating the dialog message
            // instead.
            if (NotificationUtils.canHandleIntent(controller.mFragmentActivity, intent)) {
                controller.mFragmentActivity.startActivityForResult(intent, 2)
            } else {
                ToastHelper.getInstance().showResId(R.string.float_window_permission_dialog_message)
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
