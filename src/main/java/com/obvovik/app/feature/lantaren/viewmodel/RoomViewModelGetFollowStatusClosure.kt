/*
 * Queries RoomService for whether a user is followed and publishes the pair of uid and status on
 * the view model's follow-status LiveData.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.app.feature.lantaren.service.RoomService
import kotlinx.coroutines.CoroutineScope

internal class RoomViewModelGetFollowStatusClosure(
    private val uid: String,
    private val model: RoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = RoomService.focusStatus(uid)

        // For the room owner the status is also stored in ownerFollowed, and status!! throws here
        // on a null result before any LiveData update.
        if (uid == model.ownerUid) {
            model.ownerFollowed = status!!
        }

        model._followStatus.value = Pair(uid, status)
    }
}
