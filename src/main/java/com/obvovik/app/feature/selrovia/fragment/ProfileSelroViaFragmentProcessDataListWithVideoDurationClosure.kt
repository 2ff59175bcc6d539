/*
 * Gives each item in the fragment's media list a "mm:ss" duration string read from its video
 * metadata, and sends each updated item to the adapter on the main thread. Invoking it first
 * cancels the previous job and waits for it to finish, then launches the work in the given scope
 * with one retriever shared by every item.
 */
package com.obvovik.app.feature.selrovia.fragment

import android.media.MediaMetadataRetriever
import com.obvovik.app.util.extension.launchInScope
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext

class ProfileSelroViaFragmentProcessDataListWithVideoDurationClosure(private val oldJob: Job?,private val fragment: ProfileSelroViaFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope : CoroutineScope) {
        oldJob?.cancelAndJoin()
        // The adapter is held only weakly while the loop runs.
        val weakRefAdapter = WeakReference(fragment.getAdapter())
        scope.launchInScope {
            val retriever = MediaMetadataRetriever()
            fragment.mediaList.forEachIndexed { index, item ->
                try {
                    retriever.setDataSource(item.url,hashMapOf<String, String?>())
                    val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?:"0"
                    // A missing or non-numeric duration falls back to 0, giving "00:00".
                    val durationMs = durationStr.toLongOrNull() ?: 0L
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs)
                    // Seconds are what remains after whole minutes, e.g. 125000 ms gives 2 minutes
                    // and 125 − 120 = 5 seconds, so "02:05"; minutes are not capped at 59.
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(minutes)
                    val minStr = "%02d".format(minutes)
                    val secStr = "%02d".format(seconds)
                    item.videoDuration = "$minStr:$secStr"

                    // Update the adapter item on the main thread
                    withContext(Dispatchers.Main, ProfilePrivacyMediaFragmentProcessDataListWithVideoDurationClosure1x1x1x1(weakRefAdapter, index, item))
                }catch (e : Exception){
                    // A failing item is logged and skipped, and the loop goes on.
                    e.printStackTrace()
                }
            }
            // Released once, after every item has been tried.
            retriever.release()
        }

        fragment.processingJob = null
    }

}
