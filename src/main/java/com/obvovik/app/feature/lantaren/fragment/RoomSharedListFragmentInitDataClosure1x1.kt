package com.obvovik.app.feature.lantaren.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the refresh indicator before the user list is loaded.
 */
internal class RoomSharedListFragmentInitDataClosure1x1(
    private val fragment: RoomSharedListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs with the fragment's binding, so it must execute on the main thread before loading
        // starts.
        fragment.binding.swipeRefresh.isRefreshing = true
    }
}
