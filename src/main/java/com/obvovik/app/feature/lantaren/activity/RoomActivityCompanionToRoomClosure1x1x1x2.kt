/*
 * Shows the permission_audio_record string through ToastHelper each time it is invoked, taking no
 * arguments.
 */
package com.obvovik.app.feature.lantaren.activity

import app.engine.AppResources
import app.engine.ToastHelper
import com.obvovik.heyo.R

internal object RoomActivityCompanionToRoomClosure1x1x1x2 : () -> Unit {

    override fun invoke() {
        ToastHelper.getInstance()
            .show(AppResources.getStringRes(R.string.permission_audio_record), true)
    }
}
