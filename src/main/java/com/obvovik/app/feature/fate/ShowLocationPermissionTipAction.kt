/*
 * No-argument callback that shows the owner's location permission tip.
 */
package com.obvovik.app.feature.fate

internal class ShowLocationPermissionTipAction(
    private val owner: TempFragment,
) : () -> Unit {

    override fun invoke() {
        TempFragment.showLocationPermissionTip(owner)
    }
}
