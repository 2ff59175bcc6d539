/*
 * Stateless singleton factory: each invocation returns a new, empty MutableLiveData for room
 * edit-profile events, so no two callers share an instance.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.feature.lantaren.entity.RoomEditProfileEvent

object RoomCreateViewModelRoomEditProfileLiveDataClosure2 : () -> MutableLiveData<RoomEditProfileEvent> {
    override fun invoke(): MutableLiveData<RoomEditProfileEvent> {
        return MutableLiveData<RoomEditProfileEvent>()
    }
}
