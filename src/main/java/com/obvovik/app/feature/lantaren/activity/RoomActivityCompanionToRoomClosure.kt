/*
 * Asks RoomService whether the room may be joined, then inside runMain either passes the check's
 * channelId and a RoomEnterRunnable to AudioStateManager or reports the check's toast text.
 */
package com.obvovik.app.feature.lantaren.activity

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.lantaren.service.RoomService
import com.obvovik.app.util.extension.runMain
import com.obvovik.lib_av.AudioStateManager
import kotlinx.coroutines.CoroutineScope
import app.audio.NumberFormatUtils.showToast

internal class RoomActivityCompanionToRoomClosure(
    private val roomId: String,
    private val from: String,
    private val onError: ((String) -> Unit)?,
    private val context: FragmentActivity,
    private val successJumpCall: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The check result serves both branches: channelId and other fields when permitted, toast
        // text otherwise.
        val roomCheck = RoomService.checkJoinRoom(roomId, from)
        runMain {
            if (roomCheck.permitted) {
                AudioStateManager.fromSomewhere2AVRoom(
                    roomCheck.channelId,
                    RoomEnterRunnable(context, successJumpCall, roomId, roomCheck, from)
                )
            } else {
                // onError is optional, but the toast below is shown even when onError is null.
                onError?.invoke(roomCheck.toast)
                showToast(roomCheck.toast)
            }
        }
    }
}
