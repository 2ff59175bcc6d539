package com.netease.nimlib.session

import com.android.billingclient.api.AnalyticsLogger
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * The video play screen's player state listener: writes each state the player enters for the given
 * url to the "media-video-play" log.
 */
class PlayStateListener(private val url: String?) : GSYStateUiListener {
    override fun onStateChanged(state: Int) {
        val name = when (state) {
            GSYBaseVideoPlayer.CURRENT_STATE_NORMAL -> "normal"
            GSYBaseVideoPlayer.CURRENT_STATE_PREPAREING -> "preparing"
            GSYBaseVideoPlayer.CURRENT_STATE_PLAYING -> "playing"
            GSYBaseVideoPlayer.CURRENT_STATE_PLAYING_BUFFERING_START -> "buffering"
            GSYBaseVideoPlayer.CURRENT_STATE_PAUSE -> "pause"
            GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE -> "complete"
            GSYBaseVideoPlayer.CURRENT_STATE_ERROR -> "error"
            else -> state.toString()
        }
        AnalyticsLogger.log("media-video-play", "video play state: $name, url: $url")
    }
}
