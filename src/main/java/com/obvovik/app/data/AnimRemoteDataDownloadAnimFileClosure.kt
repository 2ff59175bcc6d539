/*
 * Coroutine body that walks every entry in the shared AnimRemoteData info map and parks keys with
 * no vap url in pendingKeys. It builds a download task for each remaining entry, logs how many
 * were built, then runs them all in the calling coroutine.
 */
package com.obvovik.app.data

import download.DownloadTask as AnimDownloadTask
import com.android.billingclient.api.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedList

internal class AnimRemoteDataDownloadAnimFileClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val downloadAnimList = LinkedList<AnimDownloadTask>()
        AnimRemoteData.animInfoMap.keys.forEach {
            AnimRemoteData.animInfoMap[it]?.also { animInfo ->
                // entries without a url are kept for later
                if (animInfo.vapUrl.isNullOrEmpty()) {
                    AnimRemoteData.pendingKeys.add(it)
                    return@forEach
                }
                // Entries for which createDownloadTask returns null are dropped without being
                // logged or kept pending.
                AnimRemoteData.createDownloadTask(animInfo, true)?.let { task ->
                    downloadAnimList.add(task)
                }
            }
        }
        AnalyticsLogger.info("AnimRemoteData", "downloadSvgaJsonFile try download size:${downloadAnimList.size}")
        // Tasks run one after another in list order, each through a direct run() call, so a slow
        // download delays the rest.
        downloadAnimList.asSequence().forEach {
            it.run()
        }
    }
}
