package com.obvovik.heyo.feature.main

import androidx.lifecycle.lifecycleScope
import com.obvovik.base.net.request.JsonEventRequest
import com.android.billingclient.api.AnalyticsLogger
import com.tencent.mmkv.MMKV
import com.obvovik.app.app.AppHelper
import com.obvovik.app.event.AppUpgradeJsonEvent
import com.obvovik.app.event.BeautyTipDismissEvent
import com.obvovik.app.event.chat.AllChannelMessageEnqueueEvent
import com.obvovik.app.event.chat.ShowMessageNotificationEvent
import com.obvovik.app.event.conversation.ConversationListUpdateEvent
import com.obvovik.app.event.myprivilege.DiscountConfigJsonEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductExtraInfo
import com.obvovik.app.event.myprivilege.RefreshDiscountProductConfigEvent
import com.obvovik.app.event.newtip.MainChatTipEvent
import com.obvovik.app.event.temp.JumpLikesFragmentEvent
import com.obvovik.app.event.temp.JumpTempFragmentEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.temp.UserRelationModifyEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.event.videocall.DummyVideoCallJsonEvent
import com.obvovik.app.events.app.MainGoTabByIndexEvent
import com.obvovik.app.feature.chat.data.ChatInfoData
import com.obvovik.app.feature.chat.util.notification.AppNotificationHelper
import com.obvovik.app.feature.completeprofile.dialog.CompleteProfileGuideDialog
import com.obvovik.app.feature.main.event.ReadDotEvent
import com.obvovik.app.feature.myprivilege.event.ShowDiscountWeekVipLayoutEvent
import com.obvovik.app.feature.myprivilege.event.ShowWeekVipFloatViewEvent
import com.obvovik.app.feature.myprivilege.WeekVipFloatViewManager
import com.obvovik.app.feature.serverpush.event.CardSwipeRemindRestrictEvent
import com.obvovik.app.feature.serverpush.event.MatchInAppNotificationEvent
import com.obvovik.app.feature.serverpush.event.NewMatchInAppNotificationEvent
import com.obvovik.app.feature.serverpush.event.ShowBoostGuideDialogEvent
import com.obvovik.app.feature.serverpush.event.ShowGoldBuyPopupEvent
import com.obvovik.app.feature.serverpush.event.ShowLikesGuideDialogEvent
import com.obvovik.app.feature.serverpush.event.ShowNewUserFeedbackDialogEvent
import com.obvovik.app.feature.serverpush.event.ShowUserProfileFillTipsDialogEvent
import com.obvovik.app.feature.upgrade.AppUpgradeDialog
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.app.serverpush.RegisterGuideChatEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.event.remoteconfig.RemoteConfigUpdateEvent
import com.obvovik.heyo.feature.main.event.MyTabCountUpdateEvent
import com.obvovik.im.event.IMBeKickOutEvent
import app.config2.ApiUrls
import org.greenrobot.eventbus.Subscribe
import chat.push.MagnetViewHolder
import app.threadmonitor.TaskExecutor
import app.util.AnalyticsManager
import app.engine.AppEngine
import app.util2.ViewUtils
import app.notification.inapp.ChatMessageNotificationView
import app.notification.inapp.MatchNotificationView
import org.greenrobot.eventbus.ThreadMode

/**
 * MainActivity 的所有事件订阅方法
 */
class MainActivityViewControllerInitEventClosure(val controller: MainActivityViewController) :
    SimpleEventHandler() {


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowWeekVipFloatViewEvent) {
        val remainingSeconds = event.countdown

        // A value of zero or less means the offer has ended, so the float view is torn down: the
        // flag is cleared, the view dismissed and the countdown job cancelled and dropped, so no
        // running countdown brings it back.
        if (remainingSeconds <= 0) {
            WeekVipFloatViewManager.isCountingDown = false
            MagnetViewHolder.get("week_vip_float_view").dismiss()
            WeekVipFloatViewManager.countdownJob?.cancel()
            WeekVipFloatViewManager.countdownJob = null
            return
        }

        val currentIndex = controller.currentIndex
        // The float view is only visible on tabs 0 and 1. The countdown still runs on the other
        // tabs, so switching back shows the right remaining time.
        val shouldBeVisible = currentIndex == 0 || currentIndex == 1

        WeekVipFloatViewManager.startCountdown(shouldBeVisible, remainingSeconds)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        // Once the user has opened VIP the week offer no longer applies. This does the same
        // teardown as the zero-seconds case above.
        WeekVipFloatViewManager.isCountingDown = false
        MagnetViewHolder.get("week_vip_float_view").dismiss()
        WeekVipFloatViewManager.countdownJob?.cancel()
        WeekVipFloatViewManager.countdownJob = null
    }


    /**
     * 被踢掉线事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IMBeKickOutEvent) {
        // Being kicked out by IM logs the user out with a reason that records the kick-out.
        AppHelper.afterLogout(null)
    }

    /**
     *
     * 打招呼列表消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainChatTipEvent) {
        // The unread count is read off the main thread. The event is then posted sticky again so
        // subscribers that register later still receive it.
        TaskExecutor.execute {
            controller.getTabListFollowUnreadCount()
        }
        AppEventBus.getInstance().postSticky(event)
    }

    /**
     * 会话更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListUpdateEvent) {
        controller.unreadHintHandler.showHint()
    }

    /**
     * 注册时，增加一个聊天
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RegisterGuideChatEvent) {
        val handler = controller.unreadHintHandler
        // Marks the hint as already handled, so the registration guide chat shows the unread hint
        // at once.
        handler.hintNotShownYet = false
        handler.showHint()
    }

    /**
     * 打招呼跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpTempFragmentEvent) {
        // A failed jump event does nothing. Index 0 is the greeting (temp) tab.
        if (event.isFailed) return
        controller.scheduleIndexAction(0)
    }

    /**
     * 远程配置更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RemoteConfigUpdateEvent) {
        controller.loadRemoteConfig()
    }


    /**
     * 右上角通知条
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AllChannelMessageEnqueueEvent) {
        // The notification item is only queued here. Showing it is left to whatever drains the
        // message queue.
        ChatInfoData.messageQueue.offer(event.item)
    }

    /**
     * 用户扩展信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserExtendEvent) {
        if (event.isFailed) return
        val chatForbids = event.userExtendEntity.chatForbids
        // Chat bans are only handled when the list is non-empty. The callback runs 1000 ms later
        // rather than right away.
        if (chatForbids != null && chatForbids.isNotEmpty()) {
            TaskExecutor.postDelayed({
                controller.onChatForbidsUpdated(chatForbids, event)
            }, 1000)
        }

        // 新用户激活打点
        if (event.userExtendEntity.guideUser) {
            // Activation is logged only when the server marks the user as a guide user and this
            // session came from a new registration.
            if (controller.isNewRegister.value) {
                AnalyticsManager.getInstance().logEventName("new_activation")
            }
        }

        // 记录会员弹窗样式
        val mmkv = MMKV.defaultMMKV()
        // Stored so the VIP dialog can pick its style later. This overwrites the previous value on
        // every successful update.
        mmkv.putInt("key_privilege_vip_dialog_style", event.userExtendEntity.productVersion)
    }

    /**
     * 显示消息通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowMessageNotificationEvent) {
        AppNotificationHelper.sendNotification(
            ChatMessageNotificationView(
                event
            ))
    }

    /**
     * 喜欢列表跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpLikesFragmentEvent) {
        if (event.isFailed) return
        // A failed jump event does nothing. Index 1 is the likes tab.
        controller.scheduleIndexAction(1)
    }

    /**
     * 获取我的tab，小红点消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyTabCountUpdateEvent) {
        val tag = controller.lock
        // The lock is passed as the request tag. With post-on-fail set, a ReadDotEvent is still
        // posted when the request fails, so subscribers always get an answer.
        val request = JsonEventRequest(tag, ReadDotEvent::class.java)
        request.setPostEventWhenFail(true)
        request.requestData.setRequestUrl(ApiUrls.smallRedDotAllUrl)
        request.enqueue()
    }

    /**
     * 小红点消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReadDotEvent) {
        val readDotList = event.list
        // A failed or empty reply leaves the badge as it is.
        if (readDotList == null || readDotList.isEmpty()) return
        for (readDot in event.list) {
            if (readDot.type == ReadDotEvent.TYPE_FOLLOWER) {
                // 底部的数字
                ViewUtils.setVisible(
                    controller.viewBinding.mainBottomNoticeCount,
                    readDot.count > 0
                )
                // Counts above 99 are capped as "99+", so 150 shows "99+" and 7 shows "7". A count
                // of 0 hides the badge.
                controller.viewBinding.mainBottomNoticeCount.text =
                    if (readDot.count > 99) "99+" else readDot.count.toString()
            }
        }
    }


    /**
     * 如果点击技能icon，则消失
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BeautyTipDismissEvent) {
        ViewUtils.hide(controller.viewBinding.beautyTips)
    }

    /**
     * 刷新流程打折配置
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshDiscountProductConfigEvent) {
        val tag = controller.lock
        // Same tagged request pattern as the red-dot query. The reply arrives as a
        // DiscountConfigJsonEvent, even when the request fails.
        val request = JsonEventRequest(tag, DiscountConfigJsonEvent::class.java)
        request.setPostEventWhenFail(true)
        request.requestData.setRequestUrl(ApiUrls.firstChargePreviewUrl)
        request.enqueue()
    }

    /**
     * 虚拟视频来电
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DummyVideoCallJsonEvent) {
        // A dummy call is dropped and logged while a real video call screen is in front.
        if (AppEngine.getInstance().activity is VideoCallActivity) {
            AnalyticsLogger.log(
                "video-call-dummy",
                "received dummy video call, but user currently in video."
            )
            return
        }
        // The dummy call UI waits until the activity is at least started, so it is never shown
        // from the background.
        controller.activity.lifecycleScope.launchWhenStarted(
            { showDummyVideoCallDialog(controller, event) }
        )
    }


    /**
     * 升级弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppUpgradeJsonEvent) {
        // The upgrade dialog is shown only when the server reports that an upgrade is needed.
        if (!event.needUpgrade) return
        AppUpgradeDialog.showUpgradeDialog(controller.activity, event)
    }

    /**
     * 主页面快速跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainGoTabByIndexEvent) {
        // The index is passed on unchecked. Any range check happens in scheduleIndexAction.
        controller.scheduleIndexAction(event.indexNoSafe)
    }

    /**
     * 滑卡被限制了，要弹窗提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardSwipeRemindRestrictEvent) {
        // Dialogs from server pushes wait until the activity is resumed before they show.
        controller.activity.lifecycleScope.launchWhenResumed(
            { showChatGuideWhenBottomMessageVisible(controller) }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowGoldBuyPopupEvent) {
        controller.activity.lifecycleScope.launchWhenResumed(
            { showOpenVipDialog(controller) }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductExtraInfo) {
        // Ignores replies that belong to another request; only replies tagged with this
        // controller's lock are handled.
        val tag = controller.lock
        if (event.isNotFromThisRequestTag(tag)) return

        // An expire timestamp of 0 means there is no active offer, so both the float view and the
        // discount layout are told to close by posting a remaining time of 0.
        if (event.expireTimestamp == 0L) {
            ShowWeekVipFloatViewEvent(0).post()
            ShowDiscountWeekVipLayoutEvent(0).post()
        } else {
            // The version picks which UI shows the countdown: 1 shows the float view, 2 shows the
            // discount layout. Any other version posts nothing.
            when (event.version) {
                1 -> {
                    // Remaining time is the difference in milliseconds, turned into whole seconds.
                    // For example, 90500 − 30000 = 60500 ms, which gives 60 s. A negative
                    // difference gives a negative count, and the receiver treats that as closing
                    // the view.
                    val remaining = event.expireTimestamp - event.timestamp
                    ShowWeekVipFloatViewEvent((remaining / 1000).toInt()).post()
                }

                2 -> {
                    val remaining = event.expireTimestamp - event.timestamp
                    ShowDiscountWeekVipLayoutEvent((remaining / 1000).toInt()).post()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowUserProfileFillTipsDialogEvent) {
        controller.activity.lifecycleScope.launchWhenResumed(
            MainActivityViewControllerInitEventOnEventClosure1x7(controller)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowLikesGuideDialogEvent) {
        controller.activity.lifecycleScope.launchWhenResumed(
            MainActivityViewControllerInitEventOnEventClosure1x8(controller)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MatchInAppNotificationEvent) {
        controller.activity.lifecycleScope.launchWhenResumed(
            MainActivityViewControllerInitEventOnEventClosure1x9(controller, event)
        )
    }

    /**
     * 新用户反馈弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowNewUserFeedbackDialogEvent) {
        controller.activity.lifecycleScope.launchWhenResumed(
            { showNewUserFeedbackDialog(controller, event) }
        )
    }

    /**
     * 用户关系修改，需要弹出giving弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserRelationModifyEvent) {

        if (event.showGiftingProfilePop) {
            CompleteProfileGuideDialog.showCompleteProfileGuideDialogForWelcome(controller.activity)
        }
    }

    /**
     * 新匹配的应用内通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewMatchInAppNotificationEvent) {
        AppNotificationHelper.sendNotification(MatchNotificationView(event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowBoostGuideDialogEvent) {
        // The event is stored before the dialog is shown, because showBoostGuideDialog reads it
        // from the controller.
        controller.boostGuideEvent = event
        controller.showBoostGuideDialog()
    }

}
