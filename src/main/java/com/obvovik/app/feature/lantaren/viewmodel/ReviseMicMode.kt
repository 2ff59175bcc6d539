package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.app.feature.lantaren.entity.RoomInfo
import com.obvovik.app.feature.lantaren.service.RoomService

suspend fun reviseMicMode(isQueue: Boolean, room: RoomInfo, viewModel: RoomViewModel) {
    val micMode = if (isQueue) "MIC_MODE_QUEUE" else "MIC_MODE_FREEDOM"
    val response = RoomService.editRoomProfile(
        room.roomId, room.name, room.tag, room.announcement, micMode
    )
    // A null response leaves the mic mode and room info unchanged.
    if (response != null) {
        // LiveData.value must be set on the main thread.
        viewModel._micMode.value = micMode
        viewModel.getRoomInfo(room.roomId)
    }
}
