/*
 * Suspend closure that hands an already-received room tags event to the view model's
 * roomTagsLiveData; the scope argument goes unused.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.app.event.room.RoomTagsEvent
import kotlinx.coroutines.CoroutineScope

class RoomCreateViewModelGetRoomTagsClosure1x1x1(
    private val model: RoomCreateViewModel,
    private val event: RoomTagsEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue queues delivery to the main thread, so this may run from any dispatcher.
        model.roomTagsLiveData.postValue(event)
    }
}
