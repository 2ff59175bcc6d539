/*
 * Plays one video from the intent's "url" extra in the binding's GSYVideoPlayer view. Setup and
 * playback start come from the intent. Pause, resume and release go through the GSYVideoManager
 * singleton. Screen capture is blocked unless the "from" extra is "developer".
 */
package com.obvovik.app.feature.video

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.ui.binding.ActivityVideoPlayBinding
import app.click.setClickAction
import com.android.billingclient.api.AnalyticsLogger
import com.netease.nimlib.session.PlayStateListener
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import extras.getExtra
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.util.Objects

class VideoPlayActivity : BaseViewBindingActivity<ActivityVideoPlayBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other "from" value, or none, sets FLAG_SECURE, which blocks screenshots and screen
        // recording.
        if (intent?.getExtra("from") != "developer") {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun processIntentData(intent: Intent?) {
        super.processIntentData(intent)
        // A missing URL throws NullPointerException with message "url is null" before any player
        // setup.
        val url = Objects.requireNonNull(intent?.getStringExtra("url"), "url is null")
        viewBinding?.let { binding ->
            binding.player.setUp(url, true, "")

            binding.player.backButton.setClickAction {
                finish()
                AnalyticsLogger.log("media-video-play", "user call finish in video play activity.")
            }

            // The listener is attached before startPlayLogic, so state changes from the first
            // start reach it.
            binding.player.setGSYStateUiListener(PlayStateListener(url))
            binding.player.startPlayLogic()
            AnalyticsLogger.log("media-video-play", "ready Play Video: $url")
        }
    }

    override fun setupViews() {
        super.setupViews()
        setTranslucent()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding?.player?.release()
        // Clears the manager's shared playback state after this view is released.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // The manager may have no current listener, so the call is guarded against null.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoResume()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
