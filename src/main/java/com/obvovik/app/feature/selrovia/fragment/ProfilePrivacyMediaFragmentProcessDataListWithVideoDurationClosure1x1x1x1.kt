package com.obvovik.app.feature.selrovia.fragment

import app.selrovia.album.SelroViaAdapter as PrivacyMediaAdapter
import com.obvovik.app.event.selrovia.ProfileSelroViaItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Puts the updated item back at its position while the scope is active and the adapter is still alive
internal class ProfilePrivacyMediaFragmentProcessDataListWithVideoDurationClosure1x1x1x1(
    private val localAdapter: WeakReference<PrivacyMediaAdapter>,
    private val index: Int,
    private val item: ProfileSelroViaItem
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is passed in, so a cancelled run writes nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (scope.isActive) {
            // A weak reference means a collected adapter is skipped instead of kept alive by the
            // pending update.
            val adapter = localAdapter.get()
            if (adapter != null) {
                adapter.setData(index, item)
            }
        }
    }
}
