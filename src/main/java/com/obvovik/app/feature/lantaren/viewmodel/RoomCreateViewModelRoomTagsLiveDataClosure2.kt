/*
 * Singleton factory whose every call builds a new, empty MutableLiveData holding room tags events.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.event.room.RoomTagsEvent

object RoomCreateViewModelRoomTagsLiveDataClosure2 : () -> MutableLiveData<RoomTagsEvent> {
    override fun invoke(): MutableLiveData<RoomTagsEvent> {
        return MutableLiveData<RoomTagsEvent>()
    }
}
