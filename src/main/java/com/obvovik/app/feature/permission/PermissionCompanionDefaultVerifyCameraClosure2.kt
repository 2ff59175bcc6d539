/*
 * Supplies a Permission through a no-argument function object, looking up its title and content
 * from string resources each time it is invoked.
 */
package com.obvovik.app.feature.permission

import app.engine.AppResources
import com.obvovik.heyo.R

// Builds the default permission entry for the verification camera
internal object PermissionCompanionDefaultVerifyCameraClosure2 : () -> Permission {
    /**
     * Every call builds a new Permission keyed "verifyCamera", so both resource lookups run again
     * on each invocation.
     */
    override fun invoke(): Permission = Permission(
        "verifyCamera",
        AppResources.getStringRes(R.string.permission_chatie_wants_your_verify_camera_title),
        AppResources.getStringRes(R.string.permission_chatie_wants_your_verify_camera_content),
    )
}
