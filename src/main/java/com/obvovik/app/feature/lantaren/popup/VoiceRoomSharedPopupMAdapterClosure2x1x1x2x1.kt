package com.obvovik.app.feature.lantaren.popup

import android.content.Context
import app.audio.NumberFormatUtils
import com.obvovik.app.feature.lantaren.entity.RoomShareUser
import com.obvovik.app.feature.lantaren.service.RoomService
import com.obvovik.heyo.R
import kotlinx.coroutines.CoroutineScope

/** Shares the popup's room with the friend row the user clicked and tells how it went. */
internal class VoiceRoomSharedPopupMAdapterClosure2x1x1x2x1(
    private val popup: LantaRenSharedPopup,
    private val user: RoomShareUser,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = RoomService.sendRoomShare(popup.roomId, user.id ?: "", "friend")
        if (result) {
            NumberFormatUtils.showToast(context.getString(R.string.voice_room_share_info_send_success))
        } else {
            NumberFormatUtils.showToast(context.getString(R.string.voice_room_share_info_send_failed))
        }
    }
}
