/*
 * A suspend closure that, when invoked, builds a permission task for the activity with the default
 * location settings, registers a fragment-bound handler for each outcome, and only then starts the
 * request.
 */
package com.obvovik.app.feature.fate

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import kotlinx.coroutines.CoroutineScope

// Requests coarse location; the fragment's callbacks handle grant, denial and "don't ask again".
internal class TempFragmentRequestLocationClosure1x1(
    private val activity: FragmentActivity,
    private val fragment: TempFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val permission = Permission.defaultLocation
        val task = PermissionKt.Task(activity, permission)
        // Only coarse location is added, so the request asks for approximate rather than precise
        // location.
        task.addPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        task.onGranted(FetchLocationAction(fragment))
        task.onDenied(ShowLocationPermissionTipAction(fragment))
        task.onHoldDoNotAskAgain(LocationPermissionResultHandler(fragment))
        task.request()
    }

}
