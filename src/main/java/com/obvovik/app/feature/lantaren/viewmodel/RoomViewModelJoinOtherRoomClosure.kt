/*
 * Coroutine body that asks RoomService whether the user may join another room. A refusal throws
 * with the returned toast. Otherwise it leaves any current room and publishes the check result to
 * the view model.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.app.feature.lantaren.service.RoomService
import kotlinx.coroutines.CoroutineScope

//进入其他房间
internal class RoomViewModelJoinOtherRoomClosure(
    val roomId: String,
    val viewModel: RoomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RoomService.checkJoinRoom(roomId, "recommend_room").let {
            if (!it.permitted) {
                throw IllegalArgumentException(it.toast)
            }

            //先退出当前房间
            if (viewModel.roomId != null) {
                viewModel.leaveRoom();
            }
            viewModel._getInRoomCheck.value = it;
        }
    }
}
