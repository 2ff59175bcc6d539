/*
 * Singleton factory whose every call builds a new, empty MutableLiveData holding room profile
 * events.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.event.room.RoomVOEvent

object RoomCreateViewModelRoomProfileLiveDataClosure2 : () -> MutableLiveData<RoomVOEvent> {
    override fun invoke(): MutableLiveData<RoomVOEvent> {
        return MutableLiveData<RoomVOEvent>()
    }
}
