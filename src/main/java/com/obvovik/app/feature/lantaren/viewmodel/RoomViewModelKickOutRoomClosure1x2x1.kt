/*
 * Shows a toast with the localized voice_room_transfer_success string when invoked; the coroutine
 * scope argument is not used.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.heyo.R
import kotlinx.coroutines.CoroutineScope
import app.engine.AppResources
import app.audio.NumberFormatUtils

internal object RoomViewModelKickOutRoomClosure1x2x1 : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        NumberFormatUtils.showToast(AppResources.getAppContext().getString(R.string.voice_room_transfer_success))
    }
}
