/*
 * Merges a batch of anim infos into the shared map, logging sizes, then launches the file download
 * step in the shared scope.
 */
package com.obvovik.app.data

import com.android.billingclient.api.AppLog
import com.obvovik.app.util.extension.launchInScope
import kotlinx.coroutines.CoroutineScope

internal class AnimRemoteDataPrepareAnimClosure(
    private val anim: Map<String, AnimRemoteData.AnimInfo>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.i("AnimRemoteData", "prepareSvga completed svgaList size:${anim.size}")
        // Matching keys are overwritten, so the second logged size may grow by less than the batch
        // size.
        AnimRemoteData.animInfoMap.putAll(anim)
        AppLog.i("AnimRemoteData", "prepareSvga completed prepareAnimInfoMap size:${AnimRemoteData.animInfoMap.size}")
        synchronized(AnimRemoteData) {
            AnimRemoteData.scope.launchInScope(AnimRemoteDataDownloadAnimFileClosure())
        }
    }
}
