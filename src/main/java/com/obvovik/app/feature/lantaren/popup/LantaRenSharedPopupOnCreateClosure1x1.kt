package com.obvovik.app.feature.lantaren.popup

import com.obvovik.app.feature.lantaren.entity.RoomShareUser
import kotlinx.coroutines.CoroutineScope

/** Coroutine body started from onCreate that hands the share users to the popup's adapter. */
internal class LantaRenSharedPopupOnCreateClosure1x1(
    private val popup: LantaRenSharedPopup,
    private val users: List<RoomShareUser>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused; the body only forwards the users captured at construction, so
     * the adapter sees that list.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        popup.mAdapter.setList(users)
    }
}
