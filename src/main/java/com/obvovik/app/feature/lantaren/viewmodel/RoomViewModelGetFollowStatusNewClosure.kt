/*
 * Reads a user's follow status from RoomService, like the plain status lookup, but posts the
 * result to a LiveData supplied by the caller.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.feature.lantaren.service.RoomService
import kotlinx.coroutines.CoroutineScope

internal class RoomViewModelGetFollowStatusNewClosure(
    private val uid: String,
    private val model: RoomViewModel,
    private val liveData: MutableLiveData<Pair<String, Boolean?>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = RoomService.focusStatus(uid)

        if (uid == model.ownerUid) {
            // A null status for the owner throws at the !! before liveData is set.
            model.ownerFollowed = status!!
        }

        // A null status for a non-owner is posted as is, since the pair holds Boolean?.
        liveData.value = Pair(uid, status)
    }
}
