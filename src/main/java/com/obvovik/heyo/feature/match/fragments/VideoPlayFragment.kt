/*
 * Runs the video-match playback screen: it binds a shared video player, overlay container and
 * match sound players to this view, and shows or hides the say-hi counter from match-info
 * responses. When the user taps say-hi, it either shows a paywall or queues a say-hi chat and
 * records the message it built. handleSayHiSendResult later matches send results against that
 * record and uses them to update the shared say-hi count. onConfirm and onCancel mark the start
 * and end of a match: they play sounds, track timing and analytics, and ask the host fragment to
 * switch pages. Several bus events re-request match info and recheck the player state, so the
 * counter and the host page stay in sync with the server.
 */
package com.obvovik.heyo.feature.match.fragments

import android.media.MediaPlayer
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.android.billingclient.api.AppLog
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.obvovik.app.base.mvvm.BaseUiSetup.UiSetupHelper
import com.obvovik.app.event.ChatTimeChangeEvent
import com.obvovik.app.event.RecommendVideoMatchStateEvent
import com.obvovik.app.event.chat.MessageSendFailure
import com.obvovik.app.event.chat.MessageSendSuccess
import com.obvovik.app.event.chat.ShowMessageNotificationEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.chat.UserBuyChatsSuccessEvent
import com.obvovik.app.events.chat.UserBuyDialogDismissEvent
import com.obvovik.app.events.videomatch.ReportVideoMatchJsonEvent
import com.obvovik.app.events.videomatch.VideoStartPlay
import com.obvovik.app.feature.chat.util.notification.AppNotificationHelper
import com.obvovik.app.feature.moment.fragment.UserLockPayDialog2
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.model.User
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import com.obvovik.heyo.event.MatchInfoDataEvent
import com.obvovik.heyo.event.VideoInFo
import com.obvovik.heyo.feature.main.controller.VideoPlayController
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager as BytedanceProxy
import app.support.UserSession
import app.audio.AnalyticsTracker
import analytics.MatchDurationTracker
import org.greenrobot.eventbus.Subscribe
import app.chat.intent.ChatIntentModel
import app.im.request2.MessageRequest
import chatpending.PendingSayHiChats
import app.click.setThrottledClick
import app.config2.ApiUrls
import binding.FragmentVideoPlayBinding
import app.ui.match.OverlayHolder
import matchtask.BaseWeakFragment as BaseMatchFragment
import matchtask.SayHiGuideRunnable
import matchtask.VideoPlayDelayTask
import media.VideoMatchSounds
import app.chat.message3.ChatMessageBuilder
import app.notification.inapp.ChatMessageNotificationView
import app.prefs.Prefs
import app.util.AnalyticsManager
import sayhi.SayHiManager
import sayhi.SayHiRecord
import complete.profile.ui.CompleteProfileDialog
import app.feature.OnDialogActionListener
import app.feature.VideoMatchTracker
import app.util2.hide
import app.util2.setVisible
import org.greenrobot.eventbus.ThreadMode
import kotlin.random.Random
import kotlin.random.nextInt

class VideoPlayFragment : BaseMatchFragment<FragmentVideoPlayBinding>(),
    OnDialogActionListener {

    /**
     * 打招呼动画
     */
    private val animSayHi by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.scale_close)
    }

    /**
     * 连接动画
     */
    internal val animConnecting by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.scale_animation_set)
    }

    /**
     * Kept as a Lazy object rather than a delegate, so callers read it through value and can check
     * isInitialized before touching the animation.
     */
    internal val animNextGuide = lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.alpha_animation_set)
    }

    /**
     * Say Hi 记录
     */
    private var sayHiRecord: SayHiRecord? = null

    /**
     * 网络请求事件，Tag
     */
    internal val requestTag = Any()

    // 当前用户信息
    private var userExtendEvent: UserExtendEvent? = null

    /**
     * 内购帮助类
     */
    private val googlePay by lazy(VideoPlayFragmentGooglePayClosure2)

    /**
     * 延迟加载播放任务
     */
    internal val waitLoadingPlayRunnable by lazy {
        VideoPlayDelayTask(this)
    }

    /**
     * 延迟显示播放界面
     */
    private val waitShowPlayUIRunnable by lazy {
        SayHiGuideRunnable(this)
    }

    /**
     * Like animNextGuide, this is a plain Lazy object that callers dereference with value.
     */
    internal val spProvider = lazy(VideoPlayFragmentSpProviderClosure2)

    /**
     * 视频播放完成（状态 6）时刷新宿主页面状态
     */
    fun refreshVideoState() {
        // Returns quietly when the view is already gone, so late bus events after view destruction
        // do nothing.
        val rootView = binding ?: return

        val currentState = rootView.videoPlayer.currentState
        if (currentState == 6) {
            getWeakFragment()?.switchToVideoMatchPage2()
        }
    }

    override fun onPause() {
        // Both delayed tasks are cancelled first, before the dialog check, so a pending play or UI
        // switch never fires while paused.
        super.onPause()
        removeCallbacks2(waitShowPlayUIRunnable)
        removeCallbacks2(waitLoadingPlayRunnable)

        // When either privilege dialog is up, the player is left untouched so playback state
        // survives the dialog covering this page.
        if (AmoPrivilegeOpenVipDialog.discountShown || HeyoVideoPrivilegeOpenVipDialog.showing) {
            return
        }

        // 如果当前是视频播放状态，需要将原先正在播放的视频停止
        binding?.videoPlayer?.release()
    }

    override fun setupViewsBindWithObservable() {
        // 如果 player 不为空，先释放并清空缓存
        VideoPlayController.player?.release()
        VideoPlayController.player = null

        VideoPlayController.cacheListener = null
        VideoPlayController.loadUrlHashSet.clear()
        VideoPlayController.loadFailedHashSet.clear()
        VideoPlayController.loadCompletedHashSet.clear()

        try {
            // All four players share one try block, so an exception on any release skips the
            // releases after it.
            VideoMatchSounds.hangUp.release()
            VideoMatchSounds.sayHiPop.release()
            VideoMatchSounds.matchWait.release()
            VideoMatchSounds.matchSuccess.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        OverlayHolder.overlayContainer = null
        BytedanceProxy.getInstance().release()
        AppLog.d("app-video-match", "unbind")
        val rootView = binding ?: return
        val context = requireContext()
        // The sound players are created again after the releases above, because a released
        // MediaPlayer cannot be reused.
        VideoMatchSounds.hangUp = MediaPlayer.create(context, R.raw.av_call_hangup)
        VideoMatchSounds.sayHiPop = MediaPlayer.create(context, R.raw.voice_say_hi_pop)
        VideoMatchSounds.matchWait = MediaPlayer.create(context, R.raw.voice_video_match_wait)
        // The wait sound loops until onConfirm pauses it.
        VideoMatchSounds.matchWait.isLooping = true
        VideoMatchSounds.matchSuccess = MediaPlayer.create(context, R.raw.voice_video_match_success)

        val videoPlayView = rootView.videoPlayer
        GSYVideoType.setShowType(4)

        // 初始化视频播放控制器
        VideoPlayController.player = videoPlayView
        // From here the controller reports cache events to this fragment and drives this view's
        // player.
        VideoPlayController.cacheListener = this

        // 添加本地视频画面容器
        OverlayHolder.overlayContainer = rootView.localVideoContainer
        AppLog.d("app-video-match", "bind")
    }

    override fun setupViewsClickListener() {
        val rootView = binding ?: return
        // When the say-hi tap animation ends, the button is hidden, so each visible button allows
        // one say-hi per showing.
        animSayHi.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding?.imgSayHi?.hide()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        val imgSayHi = rootView.imgSayHi
        val tvSayHiCount = rootView.tvSayHiCount
        imgSayHi.setThrottledClick(500L) {
            // A lock dialog from the user extension data comes first and stops the say-hi before
            // any count or video check.
            if (userExtendEvent?.userExtendEntity?.showLockDialog() == true) {
                val m = activity?.supportFragmentManager ?: return@setThrottledClick
                val current = UserSession.getInstance().user ?: return@setThrottledClick
                UserLockPayDialog2.showUnlockDialog(
                    m,
                    current,
                    null,
                    "heyo_video_say_hi",
                    false
                )
                return@setThrottledClick
            }

            // say hi
            val current: VideoInFo = VideoPlayController.VideoQueueHolder.currentVideo ?: run {
                AppLog.d("app-video-match", "current is null")
                return@setThrottledClick
            }

            // The count comes from the counter text that the event handlers set, so empty or
            // non-numeric text counts as 0 and takes the paywall path.
            val count = tvSayHiCount.text.toString().toIntOrNull() ?: 0
            if (count == 0) {
                // 非会员，显示会员权益页
                if (!SayHiManager.isVip()) {
                    HeyoVideoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold)
                    val vipEvent = AnalyticsTracker.tag("vip_page_appear")
                    AnalyticsTracker.put(vipEvent, "from", "from_free_sayhi_end")
                    vipEvent.send()
                    return@setThrottledClick
                }

                AmoPrivilegeOpenVipDialog.show(
                    Prefs.HeyoKeys.heyoChat,
                    "heyoVideoMatch",
                    current.userId
                )
                val packEvent = AnalyticsTracker.tag("sayhi_refill_pack_appear")
                AnalyticsTracker.put(packEvent, "from", "heyoVideoMatch")
                packEvent.send()

                return@setThrottledClick
            }

            imgSayHi.startAnimation(animSayHi)

            // Two video_match_sayhi events are sent: one with the current user as sender, one with
            // the video's user as the one receiving the say-hi.
            val currentUserId = UserSession.getInstance().uid
            val sayHiEvent = AnalyticsTracker.tag("video_match_sayhi")
            AnalyticsTracker.put(sayHiEvent, "type", "sayhi")
            AnalyticsTracker.put(sayHiEvent, "from", "video_match")
            AnalyticsTracker.put(sayHiEvent, "uid", currentUserId)
            sayHiEvent.send()

            val sayHiUserId = current.userId
            AnalyticsTracker.tag("video_match_sayhi").putString("type", "be_sayhied").putString("uid", sayHiUserId).track()
            // Refreshes match info after a say-hi, so the counter is updated from the server
            // response rather than decremented locally.
            JsonEventRequest(
                requestTag,
                MatchInfoDataEvent::class.java
            ).apply {
                requestData.requestUrl = ApiUrls.videoMatchInformationUrl
            }.enqueue()

            // 1.获取主播信息
            val jsonUser = current.user ?: return@setThrottledClick
            val user = User.createByJson(jsonUser)
            val chatToken = ChatIntentModel.fromUser(user)
            chatToken.fromType = "sayHi"
            // The token stays pending until handleSayHiSendResult removes it on success or failure
            // of this record's message.
            PendingSayHiChats.add(chatToken.chatToken)

            // 2.获取打招呼引导文案
            val sequence = arrayOf("\u270b", "\u2764\ufe0f", " \ufe0f\ud83d\ude0d", " \ud83d\ude09")
            // Picks uniformly from indices 0 to 3, so each of the four entries is equally likely.
            val content = sequence[Random.nextInt(sequence.indices)]

            val builder = ChatMessageBuilder(chatToken.chatToken, chatToken.fromType)
            builder.senderAge = "video"
            val message = builder.apply {
                type = 1000
                this.content = content
            }.build()

            // Only the latest record is kept, so a second say-hi replaces the first and only its
            // message is matched by handleSayHiSendResult.
            sayHiRecord = SayHiRecord(chatToken, message)
            CompleteProfileDialog.show(
                requireActivity(),
                UserSession.getInstance().user.avatar,
                current.avatar
            )
        }
    }

    override fun setupViews() {
        // UiSetupHelper presumably runs the setup callbacks of this base class; the lifecycle
        // observer is added after that setup.
        UiSetupHelper.setupAll(this)
        // 观察生命周期并绑定
        viewLifecycleOwner.lifecycle.addObserver(googlePay)
    }

    override fun launchRequest() {
        // Requests the product list for the heyoGold type in the heyoVideoMatch scene, tagged with
        // requestTag like the other requests.
        val type = Prefs.HeyoKeys.heyoGold
        JsonEventRequest<PrivilegeProductData>(
            requestTag,
            PrivilegeProductData::class.java
        ).apply {
            requestData.apply {
                requestUrl = ApiUrls.membershipProductListUrl
                addQueryData("type", type)
                addQueryData("scene", "heyoVideoMatch")
            }
        }.enqueue()
    }

    override fun onConfirm() {
        // Duration tracking starts here and stops in onCancel, so each confirm is expected to be
        // paired with a cancel.
        MatchDurationTracker.start()

        try {
            // Each sound call has its own try, so a failure to pause the wait sound still lets the
            // success sound play.
            VideoMatchSounds.matchWait.pause()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            VideoMatchSounds.matchSuccess.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsManager.getInstance().logAdjustEvent("lfs1hp")

        // 延迟显示播放界面
        postDelayed2(waitShowPlayUIRunnable, 300)

        // 上报连接事件
        val current = VideoPlayController.VideoQueueHolder.currentVideo
        // The connect event needs both a current video and its user id; without either, only the
        // dial event below is sent.
        if (current != null) {
            val currentUserId = current.userId
            if (currentUserId != null) {
                val connectEvent = AnalyticsTracker.tag("video_match_connect")
                AnalyticsTracker.put(connectEvent, "uid", currentUserId)
                AnalyticsTracker.put(connectEvent, "matchType", "connect")
                connectEvent.send()
            }
        }

        val currentUserId = UserSession.getInstance().uid
        val dialEvent = AnalyticsTracker.tag("video_match_connect")
        AnalyticsTracker.put(dialEvent, "uid", currentUserId)
        AnalyticsTracker.put(dialEvent, "matchType", "dial")
        dialEvent.send()

        // The dial event is sent even with no current video, and this return only skips the play
        // notification.
        if (current == null) {
            return
        }

        val videoId = current.id
        // VideoStartPlay is posted only when the video has an id; otherwise nothing is posted and
        // nothing is logged.
        if (videoId != null) {
            VideoStartPlay(videoId).post()
            AppLog.d("app-video-match", "video started, url : " + current.playUrl)
        }
    }

    override fun onCancel() {
        // 刷新匹配信息
        JsonEventRequest(
            requestTag,
            MatchInfoDataEvent::class.java
        ).apply {
            requestData.requestUrl = ApiUrls.videoMatchInformationUrl
        }.enqueue()

        // Stopped after the refresh request is enqueued, so the refresh is sent even if tracking
        // or sounds fail.
        MatchDurationTracker.stop()
        try {
            VideoMatchSounds.hangUp.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The hangup is recorded with the fixed reason video_end for every cancel that reaches
        // here.
        VideoMatchTracker.hangup("video_end")

        // The host goes back to matching only when it is the current page (no VIP dialog over it),
        // so a video ending under the refill offer leaves the offer up.
        if (getWeakFragment()?.shouldShowVipDialog() == true) {
            getWeakFragment()?.switchToVideoMatchPage2()
        }
        AppLog.d("app-video-match", "video ended, interrupt: false ")
    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: MatchInfoDataEvent) {
                // 设置打招呼次数
                val chatTimes = event.intChatTimes
                // The numeric value goes to SayHiManager, while the counter shows the server's
                // chatTimes string, which the say-hi click later parses back to a number.
                SayHiManager.setChatTimes(chatTimes)
                AppLog.d("app-video-match", "change chat times from server, times: " + event.intChatTimes)

                // 判断是否需要显示打招呼
                val rootView = binding ?: return
                rootView.tvSayHiCount.text = event.chatTimes
                // A zero count hides the counter but keeps its text, so the click handler still
                // reads 0 and takes the paywall path.
                rootView.tvSayHiCount.setVisible(event.intChatTimes > 0)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ChatTimeChangeEvent) {
                AppLog.d("app-video-match", "receive chat time change push, times: " + event.times)

                // A pushed count replaces the shared count directly, with no refresh request to
                // the server.
                SayHiManager.setChatTimes(event.times)

                val rootView = binding ?: return
                rootView.tvSayHiCount.text = "${event.times}"
                rootView.tvSayHiCount.setVisible(event.times > 0)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: RecommendVideoMatchStateEvent) {
                // A match state change only triggers a refresh of match info, which comes back as
                // the MatchInfoDataEvent handled above.
                JsonEventRequest(
                    requestTag,
                    MatchInfoDataEvent::class.java
                ).apply {
                    requestData.requestUrl = ApiUrls.videoMatchInformationUrl
                }.enqueue()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ReportVideoMatchJsonEvent) {
                JsonEventRequest(requestTag, MatchInfoDataEvent::class.java).apply {
                    requestData.requestUrl = ApiUrls.videoMatchInformationUrl
                }.enqueue()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: UserOpenVipRefreshEvent) {
                // After opening VIP, the local say-hi state is refreshed, then the server count,
                // then the player is checked so a finished video hands control back to the host.
                SayHiManager.refresh()
                JsonEventRequest(requestTag, MatchInfoDataEvent::class.java).apply {
                    requestData.requestUrl = ApiUrls.videoMatchInformationUrl
                }.enqueue()

                refreshVideoState()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ShowMessageNotificationEvent) {
                AppNotificationHelper
                    .sendNotification(ChatMessageNotificationView(event))
            }

            /**
             * This handler runs on the main thread, where refreshVideoState reads the player state.
             */
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: UserBuyChatsSuccessEvent) {
                JsonEventRequest(
                    requestTag,
                    MatchInfoDataEvent::class.java
                ).apply {
                    requestData.requestUrl = ApiUrls.videoMatchInformationUrl
                }.enqueue()

                refreshVideoState()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: UserBuyDialogDismissEvent) {
                // Closing the buy dialog without buying still runs the player check, so a video
                // that finished under the dialog moves on.
                refreshVideoState()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: MessageSendSuccess) {
                handleSayHiSendResult(event.request, true)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: MessageSendFailure) {
                handleSayHiSendResult(event.request, false)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: UserExtendEvent) {
                // Only the latest event is kept; the say-hi click reads it for the lock-dialog
                // check.
                userExtendEvent = event
            }
        }
    }

    private fun handleSayHiSendResult(request: MessageRequest, success: Boolean) {
        // 如果不是打招呼消息的请求不予处理
        if (sayHiRecord?.message !== request) {
            return
        }

        // 成功时扣减打招呼次数
        if (success) {
            // The count is reduced only on success, for example from 3 to 2; a failure leaves it
            // unchanged but still clears the pending token below.
            SayHiManager.chatTimes.getAndDecrement()
        }

        AppLog.d("app-video-match", "(dev)打招呼消息发送结果: $success")
        // The record itself is kept after the token is removed, so a later result for the same
        // message would match again.
        PendingSayHiChats.remove(sayHiRecord?.token?.chatToken)
    }

}
