/*
 * Ignores the received string and shows the owner's location permission tip.
 */
package com.obvovik.app.feature.fate

internal class LocationPermissionResultHandler(
    private val owner: TempFragment,
) : (String) -> Unit {

    override fun invoke(value: String) {
        TempFragment.showLocationPermissionTip(owner)
    }
}
