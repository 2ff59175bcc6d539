/*
 * Sets up a permission task for fine and coarse location that is bound to the given dialog, and
 * then starts it. The grant case, the denial case and the do-not-ask-again case each get their own
 * handler built around the dialog.
 */
package com.obvovik.app.feature.profile.fragment

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt

internal fun requestLocationPermission(activity: FragmentActivity, dialog: SelectLivingInListDialog) {
    PermissionKt.Task(activity, Permission.defaultLocation).apply {
        addPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        onGranted(RequestLocationAndObserve(dialog))
        onDenied(RequestLocationWithoutCoordinates(dialog))
        // This one is assigned as a property instead of being registered through a callback
        // method. All handlers are set before request() runs.
        holdDoNotAskAgainPermission = RequestLocationWithText(dialog)
    }.request()
}
