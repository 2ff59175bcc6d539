/*
 * Handles the result of a permission request: a grant runs the onGranted callback, while a denial
 * shows a toast and, if finishOnDeny is set, closes the activity.
 */
package app.media.callback

import android.app.Activity
import app.engine.ToastHelper
import app.permission.PermissionHelper
import com.obvovik.heyo.R
import com.obvovik.push.OnRequestPermissionListener

class PermissionResultListener(@JvmField val onGranted: () -> Unit, @JvmField val activity: Activity, @JvmField val finishOnDeny: Boolean) : OnRequestPermissionListener {

    override fun onPermissionGranted(permissions: List<String>, isFromSettings: Boolean) {
        onGranted.invoke()
    }

    override fun onPermissionDenied(permissions: List<String>, shouldShowRequestPermissionRationale: Boolean) {
        super.onPermissionDenied(permissions, shouldShowRequestPermissionRationale)
        ToastHelper.getInstance().show(
            activity.getString(R.string.permission_toast_deny_correspond),
            true
        )
        // A denial never runs onGranted, so with finishOnDeny false the activity stays open
        // without that callback.
        if (finishOnDeny) {
            activity.finish()
        }
    }
}
