/*
 * Shows the same permission_audio_record toast as the no-argument variant, in the shape of a
 * callback that receives a String.
 */
package com.obvovik.app.feature.lantaren.activity

import app.engine.AppResources
import app.engine.ToastHelper
import com.obvovik.heyo.R

internal object RoomActivityCompanionToRoomClosure1x1x1x3 : (String) -> Unit {

    override fun invoke(message: String) {
        ToastHelper.getInstance()
            .show(AppResources.getStringRes(R.string.permission_audio_record), true)
    }
}
