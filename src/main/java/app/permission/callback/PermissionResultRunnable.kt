/*
 * Turns a list of permission results into a single callback when run as an RxJava Action. If every
 * item is granted, onGranted runs. Otherwise the first ungranted item decides: onDenied runs when
 * a rationale should be shown, and onPermanentlyDenied runs with that item's name when it should
 * not.
 */
package app.permission.callback

import io.reactivex.functions.Action
import rxpermissions.PermissionItem
import com.android.billingclient.api.AppLog

class PermissionResultRunnable(
    private val requestResults: ArrayList<PermissionItem>,
    private val onGranted: (() -> Unit)?,
    private val onDenied: (() -> Unit)?,
    private val onPermanentlyDenied: ((permission: String) -> Unit)?,
) : Action {

    override fun run() {
        // find returns null when every entry is granted or the list is empty, so an empty list
        // counts as granted.
        val denied = requestResults.find { !it.granted }

        if (denied == null) {
            AppLog.logInfo("PermissionKt", "grantedAction")
            onGranted?.invoke()
        } else {
            // Only the first ungranted entry is checked; for example, [camera granted, mic
            // ungranted with shouldShowRationale false] calls onPermanentlyDenied with the mic
            // item's name.
            val shouldShowRationale = requestResults.find { !it.granted }?.shouldShowRationale ?: return
            if (shouldShowRationale) {
                AppLog.logInfo("PermissionKt", "deniedAction")
                onDenied?.invoke()
            } else {
                // hold never ask again
                AppLog.logInfo("PermissionKt", "holdDoNotAskAgainPermission")
                onPermanentlyDenied?.invoke(denied.name)
            }
        }
    }
}
