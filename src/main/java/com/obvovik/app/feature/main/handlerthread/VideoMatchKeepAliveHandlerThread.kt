package com.obvovik.app.feature.main.handlerthread

import android.os.Handler
import android.os.HandlerThread
import app.config2.ApiUrls
import com.obvovik.app.event.videocall.VideoMatchKeepAliveJsonEvent
import com.obvovik.base.net.request.JsonEventRequest

/**
 * Keeps the user in the video-match queue while the home page's video-match switch is on: each
 * keep-alive tells the server (video-match start) that the user still waits, and the answer's
 * nextStartTimeLater (milliseconds) says when to send the next one, which is posted on this
 * thread's handler. The screen receiver clears the handler when the screen goes off and asks again
 * when it comes back on; quitting the thread ends the loop.
 */
class VideoMatchKeepAliveHandlerThread : HandlerThread("VideoMatchKeepAlive") {

    val handler: Lazy<Handler> = lazy { Handler(looper) }

    fun requestKeepAlive() {
        val request = object : JsonEventRequest<VideoMatchKeepAliveJsonEvent>(this, VideoMatchKeepAliveJsonEvent::class.java) {
            override fun onRequestSuccess(result: VideoMatchKeepAliveJsonEvent?) {
                super.onRequestSuccess(result)
                val later = result?.nextStartTimeLater ?: 0L
                if (later > 0 && isAlive) {
                    handler.value.removeCallbacksAndMessages(null)
                    handler.value.postDelayed({ requestKeepAlive() }, later)
                }
            }
        }
        request.requestData.requestUrl = ApiUrls.videoMatchStartUrl
        request.enqueue()
    }
}
