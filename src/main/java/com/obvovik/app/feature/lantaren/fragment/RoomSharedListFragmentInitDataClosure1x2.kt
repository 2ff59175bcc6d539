/*
 * Applies a finished load: it replaces the adapter's rows with a mutable copy of the users, marks
 * the load-more module as ended and hides the refresh indicator.
 */
package com.obvovik.app.feature.lantaren.fragment

import com.obvovik.app.feature.lantaren.entity.RoomSelectableUser
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the loaded users into the adapter and stops the refresh indicator.
 */
internal class RoomSharedListFragmentInitDataClosure1x2(
    private val fragment: RoomSharedListFragment,
    private val users: List<RoomSelectableUser>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.setNewData(users.toMutableList())
        fragment.adapter.loadMoreModule.loadMoreEnd()
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
