/*
 * Runs the video-match waiting page: setupViews shows the user's round avatar and calls
 * startMatching2, which starts the wait sound, schedules the loading-text steps and either
 * switches at once or asks the server for videos. The reply arrives as a VideoInfoDataEvent on the
 * main thread, its videos are added to the shared VideoQueueHolder queue, and a non-empty queue
 * hands control to the host's play page through onMatched.
 */
package com.obvovik.heyo.feature.match.fragments

import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.config2.ApiUrls
import app.support.UserSession
import app.ui.binding.FragmentVideoMatchBinding
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.event.VideoInfoDataEvent
import com.obvovik.heyo.feature.main.controller.VideoPlayController.VideoQueueHolder
import matchtask.BaseWeakFragment
import matchtask.VideoMatchRefreshTask
import media.VideoMatchSounds
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The match page of MatchVideoActivity: while matching, the wait sound plays and the loading text
 * runs; the next videos are asked for, and once the queue holds one the host switches to the play
 * page.
 */
class VideoMatchFragment : BaseWeakFragment<FragmentVideoMatchBinding>() {

    /**
     * A fresh object per page, so onEvent ignores replies tagged for any other request.
     */
    private val requestTag = Any()
    private val refreshTask = VideoMatchRefreshTask(this)
    private var dots = 0

    override fun setupViews() {
        val binding = binding ?: return
        AvatarBinder.applyRequest(
            binding.imgAvatar,
            ImageLoadParam.Builder().apply { isRoundAsCircle = true }.withUrl(UserSession.getInstance().user.avatar).build()
        )
        startMatching2()
    }

    fun startMatching2() {
        try {
            VideoMatchSounds.matchWait.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Removing before posting leaves one pending step, so a repeated call does not run the
        // text twice as fast.
        removeCallbacks2(refreshTask)
        postDelayed2(refreshTask, LOADING_STEP)
        // Videos left in the shared queue from an earlier fetch skip the request entirely.
        if (VideoQueueHolder.videoQueue.isNotEmpty()) {
            onMatched()
            return
        }
        JsonEventRequest(requestTag, VideoInfoDataEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.videoMatchStartUrl)
        }.enqueue()
    }

    /** One step of the loading text: "", ".", "..", "..." and round again. */
    fun updateLoadingText() {
        val binding = binding ?: return
        // Cycles 0 to 3; from 3, (3 + 1) % 4 = 0 gives the empty text again.
        dots = (dots + 1) % 4
        binding.tvLoading.text = ".".repeat(dots)
        // Each step schedules the next, every 500 ms, until onMatched or onDestroyView removes it.
        postDelayed2(refreshTask, LOADING_STEP)
    }

    private fun onMatched() {
        removeCallbacks2(refreshTask)
        getWeakFragment()?.switchToVideoPlayPage2()
    }

    override fun onDestroyView() {
        removeCallbacks2(refreshTask)
        super.onDestroyView()
    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: VideoInfoDataEvent) {
                // A failed reply is dropped with no retry, so the page keeps waiting.
                if (event.isNotFromThisRequestTag(requestTag) || event.isFailed) return
                event.list.forEach { VideoQueueHolder.videoQueue.offer(it) }
                // An empty list leaves the queue empty and the page waiting.
                if (VideoQueueHolder.videoQueue.isNotEmpty()) onMatched()
            }
        }
    }

    private companion object {
        const val LOADING_STEP = 500L
    }
}
