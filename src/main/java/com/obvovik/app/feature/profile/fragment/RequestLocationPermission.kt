package com.obvovik.app.feature.profile.fragment

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt

internal fun requestLocationPermission(activity: FragmentActivity, dialog: SelectLivingInListDialog) {
    PermissionKt.Task(activity, Permission.getInstance()).apply {
        addPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        grantedAction = locationGrantedAction(dialog)
        deniedAction = locationDeniedAction(dialog)
        holdDoNotAskAgainPermission = locationHoldDoNotAskAgainAction(dialog)
    }.request()
}
