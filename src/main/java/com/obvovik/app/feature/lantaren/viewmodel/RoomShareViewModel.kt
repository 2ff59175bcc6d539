/*
 * Sends a room share to a list of users in the background and reports success or failure to
 * observers through a LiveData flag.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.feature.lantaren.entity.RoomShareUser
import com.obvovik.app.feature.lantaren.service.RoomService
import com.obvovik.app.util.extension.launchIOWithHandler

class RoomShareViewModel : BaseViewModel() {
    val sendResult by lazy { MutableLiveData<Boolean>() }
    fun send(roomId: String, toUsers: List<RoomShareUser>) {
        // An empty room id reports false at once and launches no coroutine.
        if (roomId.isEmpty()) {
            sendResult.postValue(false)
            return
        }
        viewModelScope.launchIOWithHandler(null) {
            // Joins the user ids with commas and no trailing comma, so ids a, b and c become
            // "a,b,c".
            val toIds = toUsers.map { it.id }.let {
                val sb = StringBuilder()
                it.forEachIndexed { index, s ->
                    sb.append(s)
                    if (index != it.size - 1) {
                        sb.append(",")
                    }
                }
                sb.toString()
            }
            val result = RoomService.sendRoomShare(
                roomId,
                toIds,
                "send_btn"
            )
            // postValue can be called from a background thread.
            sendResult.postValue(result)
        }
    }
}
