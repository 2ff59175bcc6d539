/*
 * Checks through RoomService whether the room can be entered; a refusal is thrown as
 * IllegalArgumentException carrying the server's toast text, so the caller's error handling can
 * show it.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.app.feature.lantaren.service.RoomService
import kotlinx.coroutines.CoroutineScope

internal class RoomViewModelOnResumeClosure1x1(
    private val roomId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = RoomService.checkJoinRoom(roomId, null)
//    permitted	    boolean	是否允许进入房间
//    toast	        String	提示内容
        if (!useCase.permitted) {
            throw IllegalArgumentException(useCase.toast)
        }
    }
}
