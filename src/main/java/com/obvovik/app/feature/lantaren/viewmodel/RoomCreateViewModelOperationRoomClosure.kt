/*
 * Suspend closure that sends a room's new name and tag to RoomService.editRoomProfile, then
 * forwards any non-null result to the view model's edit-profile LiveData.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.app.feature.lantaren.service.RoomService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomCreateViewModelOperationRoomClosure(
    private val roomId: String,
    private val roomName: String,
    private val roomTag: String,
    private val model: RoomCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request suspends inside the caller's coroutine, and the scope argument is not used.
        val event = RoomService.editRoomProfile(
            roomId, roomName, roomTag, "", "MIC_MODE_QUEUE"
        )
        // Publish the edit result on the main thread only when the request returned one.
        event?.let {
            withContext(Dispatchers.Main) {
                model.roomEditProfileLiveData.postValue(it)
            }
        }
    }
}
