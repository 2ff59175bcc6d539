package app.common

import com.obvovik.heyo.event.VideoInFo
import com.obvovik.heyo.feature.main.controller.VideoPlayController
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener

/**
 * Player state listener, by kind:
 * 11 = the video-match player of [target] (a VideoInFo): the first time it plays, the play page is
 * told the match is on (onConfirm); when it completes or fails, that the match is over (onCancel).
 * The url lands in the controller's completed or failed set.
 */
class DispatchStateUiListener(private val target: Any?, private val kind: Int) : GSYStateUiListener {
    private var started = false

    override fun onStateChanged(state: Int) {
        when (kind) {
            11 -> {
                val url = (target as VideoInFo).playUrl
                when (state) {
                    STATE_PLAYING -> if (!started) {
                        started = true
                        VideoPlayController.loadCompletedHashSet.add(url)
                        VideoPlayController.cacheListener?.onConfirm()
                    }
                    STATE_AUTO_COMPLETE -> VideoPlayController.cacheListener?.onCancel()
                    STATE_ERROR -> {
                        VideoPlayController.loadFailedHashSet.add(url)
                        VideoPlayController.cacheListener?.onCancel()
                    }
                }
            }
        }
    }

    private companion object {
        // GSYVideoView.CURRENT_STATE_PLAYING / CURRENT_STATE_AUTO_COMPLETE / CURRENT_STATE_ERROR
        const val STATE_PLAYING = 2
        const val STATE_AUTO_COMPLETE = 6
        const val STATE_ERROR = 7
    }
}
