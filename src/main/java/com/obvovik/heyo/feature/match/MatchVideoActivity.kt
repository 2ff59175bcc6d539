/*
 * Runs a video match screen as a two-page ViewPager: page 0 plays a queued video presented as a
 * match, and page 1 runs matching. On creation the shared VideoQueueHolder queue and current video
 * are cleared, and setupViews builds both fragments and opens on the matching page with scrolling
 * off. A VideoStartPlay event turns scrolling on, and onPageSelected turns it off again after each
 * page change. switchToVideoPlayPage2 polls the next queued video, attaches the local camera
 * preview, reports the video and fills in the match card. Back, a user drag to page 1 and
 * switchToVideoMatchPage2 all restart matching.
 */
package com.obvovik.heyo.feature.match

import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RequestHelper
import androidx.viewpager.widget.ViewPager
import sayhi.SayHiManager
import app.feature.VideoMatchTracker
import app.audio.of
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.config2.ApiUrls
import app.ui.match.OverlayHolder
import analytics.MatchDurationTracker as VideoEndPlayWatcher
import app.engine.ToastHelper
import app.pager2.FragmentTabAdapter
import app.support.UserSession
import app.util2.ViewUtils.hide
import app.util2.setOnClick
import app.util2.ViewUtils.setVisible
import app.util2.show
import com.android.billingclient.api.AppLog
import com.netease.nimlib.AnalyticsEvents
import com.ss.bytertc.engine.VideoCanvas
import com.ss.bytertc.engine.data.StreamIndex
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.events.videomatch.ReportVideoMatchJsonEvent
import com.obvovik.app.events.videomatch.VideoStartPlay
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.widget.AmoOnlineView
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.event.MatchInfoDataEvent
import com.obvovik.heyo.feature.main.controller.VideoPlayController.VideoQueueHolder
import com.obvovik.heyo.feature.match.fragments.VideoMatchFragment
import com.obvovik.heyo.feature.match.fragments.VideoPlayFragment
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager as BytedanceProxy
import app.ui.binding.MatchVideoActivityBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pagehost.PageSwitcher
import matchtask.BaseWeakFragment

/**
 * Both fragments receive this activity through setWeakFragment, and the activity listens to its
 * own pager's page changes.
 */
class MatchVideoActivity : BaseViewBindingActivity<MatchVideoActivityBinding>(), PageSwitcher, ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Index of VideoPlayFragment in the fragment list; the matching page is always
         * VIDEO_PLAY_PAGE + 1.
         */
        const val VIDEO_PLAY_PAGE = 0
    }

    /**
     * True only from the start of a drag until the pager next goes idle, so onPageSelected can
     * tell a user swipe from a programmatic setCurrentItem.
     */
    private var isOnVideoMatchPage = false
    /**
     * Latest posted match info; while null, onPageSelected treats the card times as 0.
     */
    private var matchInfoData : MatchInfoDataEvent? = null

    private var videoMatchFragment : VideoMatchFragment? = null
    private var videoPlayFragment: VideoPlayFragment? = null

    /**
     * Drops any video left from an earlier session, so the first poll in switchToVideoPlayPage2
     * only sees videos queued after this point.
     */
    override fun launchRequestWhenCreate() {
        super.launchRequestWhenCreate()
        AppLog.e("app-video-match",
            "video data, call reset() , curVideo = ${VideoQueueHolder.currentVideo}")
        VideoQueueHolder.apply {
            currentVideo = null
            clearVideoQueue()
        }
    }

    override fun onBackPressed() {
        // On the play page, back returns to matching without animation and restarts it instead of
        // closing the activity.
        if (viewBinding?.viewPager?.currentItem == VIDEO_PLAY_PAGE) {
            viewBinding?.viewPager?.setCurrentItem(VIDEO_PLAY_PAGE + 1, false)
            videoMatchFragment?.startMatching2()
            // A hangup is only tracked when the match-success card is hidden, meaning the video
            // itself was showing rather than the connecting card.
            if (videoPlayFragment?.binding?.matchSuccess?.root?.isGone == true) {
                VideoMatchTracker.hangup("user_quit")
            }

        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen ends it, unless one of the VIP dialogs is up; this is the same
        // condition that shouldShowVipDialog returns.
        if (!AmoPrivilegeOpenVipDialog.discountShown && !HeyoVideoPrivilegeOpenVipDialog.showing) {
            finish()
        }
    }

    override fun setupViews() {
        super.setupViews()
        setTranslucent()
        setLightStatusBar()
        viewBinding?.let { v ->
            val videoMatchFragment = VideoMatchFragment()
            val videoPlayFragment = VideoPlayFragment()

            // List order sets the page indices: play at 0, match at 1, so fragments.size - 1 opens
            // the pager on matching.
            val fragments: List<BaseWeakFragment<*>> = listOf(
                videoPlayFragment,
                videoMatchFragment
            )
            fragments.forEach {
                it.setWeakFragment(this)
            }
            val tags = listOf("One", "Two")
            val fragmentTabAdapter = FragmentTabAdapter(supportFragmentManager, fragments, tags)
            v.viewPager.adapter = fragmentTabAdapter
            // Swiping stays off until a VideoStartPlay event arrives.
            v.viewPager.canScroll = false
            v.viewPager.currentItem = fragments.size - 1
            v.viewPager.addOnPageChangeListener(this)

            this.videoMatchFragment = videoMatchFragment
            this.videoPlayFragment = videoPlayFragment
        }
        AnalyticsEvents.track("video_match_start", "appId", "111001")
    }

    override fun setupViewsClickListener() {
        viewBinding?.imgBack?.setOnClick { onBackPressed() }
    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {

            /**
             * Only stores the event; onPageSelected reads its cardTimes.
             */
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(matchInfoDataEvent: MatchInfoDataEvent) {
                this@MatchVideoActivity.matchInfoData = matchInfoDataEvent
            }

            /**
             * Enables swiping once playback has started; the next page selection disables it
             * again.
             */
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(videoStartPlay: VideoStartPlay) {
                viewBinding?.viewPager?.canScroll = true
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // A non-VIP user with no match info, or with cardTimes of 0 or less, ends the activity on
        // any page selection, whether by swipe or by a switch call; for example, cardTimes = 0
        // finishes even when moving to the play page.
        if (!SayHiManager.isVip() && (matchInfoData?.cardTimes ?: 0) <= 0) {
            finish()
            AppLog.d("app-video-match", "onPageSelected: no card times $matchInfoData")
            return
        }
        viewBinding?.viewPager?.canScroll = false
        // Only a user drag that lands on the matching page restarts matching and records the time
        // the current video stopped being watched.
        if (isOnVideoMatchPage &&
            position == VIDEO_PLAY_PAGE + 1) {
            videoMatchFragment?.startMatching2()
            VideoQueueHolder.currentVideo?.let {
                VideoEndPlayWatcher.waitEndPlay(it.id, System.currentTimeMillis())
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                // Cleared on idle, after onPageSelected has already run for a drag, so later
                // programmatic page changes see false.
                this.isOnVideoMatchPage = false
            }
            // Settling keeps the flag as set by the preceding drag.
            ViewPager.SCROLL_STATE_SETTLING -> Unit
            ViewPager.SCROLL_STATE_DRAGGING -> {
                this.isOnVideoMatchPage = true
            }
        }
    }

    override fun shouldShowVipDialog(): Boolean {
        return (!AmoPrivilegeOpenVipDialog.discountShown && !HeyoVideoPrivilegeOpenVipDialog.showing)
    }

    override fun switchToVideoMatchPage2() {
        AppLog.d("app-video-match", "call switchToVideoMatchPage()")
        // Jumps straight to matching without animation and restarts it; onPageSelected still runs
        // its card-times check.
        viewBinding?.viewPager?.setCurrentItem(VIDEO_PLAY_PAGE + 1, false)
        videoMatchFragment?.startMatching2()
    }

    override fun switchToVideoPlayPage2() {
        AppLog.d("app-video-match", "call switchToVideoPlayPage()")
        viewBinding?.viewPager?.setCurrentItem(VIDEO_PLAY_PAGE, false)
        // Sets up the camera preview first, then takes the next video and fills in the
        // match-success card.
        videoPlayFragment?.let { fragment ->

            AppLog.d("app-video-match", "call startPlaying()")
            // Replaces any earlier preview with a new full-size TextureView as the local render
            // target; if the container is null, no canvas is set but capture below still starts.
            OverlayHolder.overlayContainer?.apply {
                val videoCanvas = VideoCanvas()
                val textureView = TextureView(context)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                removeAllViews()
                addView(textureView, layoutParams)
                videoCanvas.renderView = textureView

                videoCanvas.renderMode = VideoCanvas.RENDER_MODE_HIDDEN
                BytedanceProxy.getInstance().rtcVideo?.setLocalVideoCanvas(
                    StreamIndex.STREAM_INDEX_MAIN,
                    videoCanvas
                )
            }
            // Capture starts even when rtcVideo setup above was skipped.
            BytedanceProxy.getInstance().rtcVideo?.startVideoCapture()
            AppLog.d("app-video-match", "onResume: startVideoCapture")

            fragment.binding?.let { matchVideoPlayLayoutBinding ->
                matchVideoPlayLayoutBinding.matchSuccess.root.show()
                // poll removes the head of the queue and returns null when the queue is empty.
                val randomVideo = VideoQueueHolder.videoQueue.run {
                    AppLog.e("app-video-match","video data, call next(), size = $size , isEmpty = ${isEmpty()}")
                    poll()
                }
                // currentVideo is set before the null check, so an empty queue leaves it null,
                // shows a toast, and returns with the card already made visible.
                VideoQueueHolder.currentVideo = randomVideo
                if (randomVideo == null) {
                    ToastHelper.getInstance().showIfReady("current is null")
                    return
                }
                val requestTag = fragment.requestTag
                val videoUniqueId = randomVideo.id
                // Reports the chosen video by its id to the slip-report URL, tagged with the
                // fragment's request tag.
                RequestHelper.checkedRequest(
                    requestTag,
                    "requestTag",
                    requestTag,
                    ReportVideoMatchJsonEvent::class.java
                ).apply {
                    requestData.apply {
                        addQueryData("videoUniqueId", videoUniqueId)
                        setRequestUrl(ApiUrls.videoSlipReportUrl)
                    }
                    enqueue()
                }

                // Two success events are sent: one for the local user as "dial" and one for the
                // video's owner as "connect".
                val uid = UserSession.getInstance().uid
                of("video_match_success").apply {
                    putString("uid", uid)
                    putString("matchType", "dial")
                }.track()
                val connectUid = randomVideo.userId
                of("video_match_success").apply {
                    putString("uid", connectUid)
                    putString("matchType", "connect")
                }.track()

                // Only the first photo is loaded, into a 311 x 460 image with a 48 corner radius;
                // an empty list leaves ivMain unchanged.
                randomVideo.photos.takeIf { it.isNotEmpty() }?.let { list ->
                    AvatarBinder.applyRequest(
                        matchVideoPlayLayoutBinding.matchSuccess.ivMain,
                        ImageLoadParam.Builder().apply {
                            width = 311
                            height = 460
                            radius = 48f
                        }.imageUrl(list.first()).build()
                    )
                }

                matchVideoPlayLayoutBinding.matchSuccess.tvName.text =
                    randomVideo.nameAndSex
                setVisible(
                    matchVideoPlayLayoutBinding.matchSuccess.ivVip,
                    randomVideo.vip()
                )
                setVisible(
                    matchVideoPlayLayoutBinding.matchSuccess.ivVerify,
                    randomVideo.verify()
                )

                val onlineInfo = randomVideo.onlineInfo
                // Online users show the online view with no location; offline users show distance
                // text only when it is non-empty, otherwise neither.
                if (onlineInfo.online) {
                    hide(matchVideoPlayLayoutBinding.matchSuccess.tvLocationDesc)
                    AmoOnlineView.bindOnlineInfo(
                        matchVideoPlayLayoutBinding.matchSuccess.onlineView,
                        onlineInfo
                    )
                } else {
                    hide(matchVideoPlayLayoutBinding.matchSuccess.onlineView)
                    val tvLocationDesc = matchVideoPlayLayoutBinding.matchSuccess.tvLocationDesc
                    val locDesc = randomVideo.distance
                    if (!TextUtils.isEmpty(locDesc)) {
                        tvLocationDesc?.visibility = View.VISIBLE
                        tvLocationDesc?.text = locDesc
                    } else {
                        tvLocationDesc?.visibility = View.GONE
                    }
                }
                // Starts the connecting animation and schedules the fragment's
                // waitLoadingPlayRunnable with a delay of 1000.
                matchVideoPlayLayoutBinding.matchSuccess.ivMain.startAnimation(fragment.animConnecting)
                fragment.postDelayed2(fragment.waitLoadingPlayRunnable, 1000)
            }
        }
    }

}
