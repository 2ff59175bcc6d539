/*
 * Process-wide shared video playback state: URL sets for loading, failed and completed videos, one
 * download listener, the current player and cache listener, plus a bounded queue of upcoming
 * videos and the current one.
 */
package com.obvovik.heyo.feature.main.controller

import bootstrap.VideoPlayDownloadListener
import app.feature.OnDialogActionListener
import com.android.billingclient.api.AppLog
import com.obvovik.app.view.gsy.EmptyControlVideo
import com.obvovik.heyo.event.VideoInFo
import java.util.concurrent.ArrayBlockingQueue
import download.VideoDownloadListener

object VideoPlayController {

    val loadUrlHashSet: HashSet<String> by lazy { hashSetOf<String>() }

    val loadFailedHashSet: HashSet<String> by lazy { hashSetOf<String>() }

    val loadCompletedHashSet: HashSet<String> by lazy { hashSetOf<String>() }

    val downloadListener: VideoDownloadListener by lazy { VideoPlayDownloadListener() }
    var player: EmptyControlVideo? = null
    var cacheListener: OnDialogActionListener? = null

    object VideoQueueHolder {
        /**
         * Holds at most 20 videos; when full, offer returns false and put blocks until space
         * frees.
         */
        val videoQueue = ArrayBlockingQueue<VideoInFo>(20)
        var currentVideo: VideoInFo? = null

        fun clearVideoQueue() {
            videoQueue.clear()
            AppLog.e("app-video-match", "video data, call clear()")
        }
    }
}
