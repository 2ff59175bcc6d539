/*
 * Handles a tap on the location prompt along three paths. If location services are off, it opens
 * the system location settings. If they are on and a permission rationale should be shown, it
 * calls requestLocation. Otherwise it shows a full-screen dialog on the owner's activity.
 */
package com.obvovik.app.feature.fate

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.audio.LocationUtils
import app.dialog.FullScreenDialog

internal class LocationPermissionClickHandler(
    private val owner: TempFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (LocationUtils.isLocationEnabled()) {
            if (owner.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                owner.requestLocation()
                return
            }

            // If the fragment has no activity, nothing is shown and the tap is dropped.
            val activity = owner.activity ?: return
            val dialog = FullScreenDialog()
            dialog.runOrDefer(TempFragmentShowRequestPermissionDialogClosure1x1x1(dialog, owner, dialog))
            dialog.show(activity.supportFragmentManager, null)
            return
        }

        // Location services are off: open the system location settings.
        owner.startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            1,
        )
    }
}
