package com.obvovik.app.feature.lantaren.fragment

import com.obvovik.app.feature.lantaren.entity.RoomSelectableUser
import com.obvovik.app.feature.lantaren.service.RoomService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the share users for the fragment's room type and hands them,
 * wrapped as selectable entries, back to the fragment on the main thread.
 */
internal class RoomSharedListFragmentInitDataClosure(
    private val fragment: RoomSharedListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs RoomSharedListFragmentInitDataClosure1x1 on the main thread and suspends until it
        // returns, so it finishes before the share-user fetch starts.
        withContext(Dispatchers.Main, RoomSharedListFragmentInitDataClosure1x1(fragment))
        val shareUsers = RoomService.getShareUsers(fragment.type)
        // A null result from getRoomShareUsers becomes an empty list, so the fragment always
        // receives a list.
        val selectableUsers = shareUsers?.map { RoomSelectableUser(it) } ?: emptyList()
        withContext(Dispatchers.Main, RoomSharedListFragmentInitDataClosure1x2(fragment, selectableUsers))
    }
}
