/*
 * Runs after the permission request and opens the media selector through getInstance() with fixed
 * launch arguments.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.media.selector.MediaSelector

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.requestPermission]
 */
internal object CreatePartyActivityRequestPermissionClosure : () -> Unit {
    override fun invoke() {
        MediaSelector.getInstance().launch(1, true, 2, false)
    }
}
