/*
 * Listens on the app event bus and turns incoming events into actions on the main screen's
 * controller. Those actions include starting network requests, refreshing hints, tabs and floating
 * views, writing flags to MMKV, and showing dialogs or in-app notifications. Every handler runs on
 * the main thread. Sticky handlers that call removeStickyEvent run once, even for an event posted
 * before this handler was registered. Replies to requests started here come back as further
 * events: RefreshExtendsEvent leads to the UserExtendEvent handled below, and replies tagged with
 * controller.lock are checked against that tag. Shared state such as isNewRegister,
 * userExtendEvent, feedbackEvent and pendingFlag lives on the controller.
 */
package com.obvovik.app.feature.main.controller

import app.util.AnalyticsManager
import androidx.lifecycle.lifecycleScope
import app.audio.ToastContentHolder
import app.click.isDestroyedOrFinishing
import app.config2.ApiUrls
import app.engine.AppEngine
import app.notification.inapp.ChatMessageNotificationView
import com.android.billingclient.api.AppLog
import com.tencent.mmkv.MMKV
import com.obvovik.app.app.AppHelper
import com.obvovik.app.event.AppUpgradeJsonEvent
import com.obvovik.app.event.BeautyTipDismissEvent
import com.obvovik.app.event.chat.AllChannelMessageEnqueueEvent
import com.obvovik.app.event.chat.ShowMessageNotificationEvent
import com.obvovik.app.event.conversation.ConversationListUpdateEvent
import com.obvovik.app.event.main.BindInviteJsonEvent
import com.obvovik.app.event.myprivilege.DiscountConfigJsonEvent
import com.obvovik.app.event.myprivilege.RefreshDiscountProductConfigEvent
import com.obvovik.app.event.alvorix.RefreshIndexMissionStateEvent
import com.obvovik.app.event.newtip.MainChatTipEvent
import com.obvovik.app.event.recruit.DelayShowVerifyHumanDialogEvent
import com.obvovik.app.event.recruit.RefreshExtendsEvent
import com.obvovik.app.event.temp.JumpLikesFragmentEvent
import com.obvovik.app.event.temp.JumpTempFragmentEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.AccountVerityJsonEvent
import com.obvovik.app.event.user.AlvoRixTaskRequestBindCellphoneEvent
import com.obvovik.app.events.app.MainGoTabByIndexEvent
import com.obvovik.app.feature.app.dialog.PictureNoticeDialog
import com.obvovik.app.feature.chat.data.ChatInfoData
import com.obvovik.app.feature.chat.util.notification.AppNotificationHelper
import com.obvovik.app.feature.main.event.ExposedInfoEvent
import com.obvovik.app.feature.recruit.dialog.VerifyYourProfileDialog
import com.obvovik.app.feature.serverpush.event.CardSwipeRemindRestrictEvent
import com.obvovik.app.feature.serverpush.event.GirlCompleteScoreEvent
import com.obvovik.app.feature.serverpush.event.ShowGrabTransferOrderDialogEvent
import com.obvovik.app.feature.serverpush.event.ShowNewUserFeedbackDialogEvent
import com.obvovik.app.feature.upgrade.AppUpgradeDialog
import com.obvovik.app.feature.lantaren.dialog.LantaRenAdDialog
import com.obvovik.app.feature.lantaren.entity.RoomHomeAdEvent
import com.obvovik.app.serverpush.RegisterGuideChatEvent
import com.obvovik.app.util.extension.launch as launchDefault
import com.obvovik.app.view.notification.GrabTransferOrderNotification
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.event.remoteconfig.RemoteConfigUpdateEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.im.event.IMBeKickOutEvent
import app.prefs.Prefs
import org.greenrobot.eventbus.Subscribe
import session.SessionStart
import app.dispatch.DispatchRunnable
import app.threadmonitor.TaskExecutor
import app.util2.hide
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页面事件分发处理
 */
class MainActivityViewControllerInitEventClosure(
    val controller: MainActivityViewController
): SimpleEventHandler() {

    /**
     * Sticky, so a refresh posted before registration still runs. The sticky copy is removed after
     * the request is enqueued, so a later registration does not start a second request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshExtendsEvent) {
        // The tag is a fresh Any() rather than controller.lock, and the UserExtendEvent handler
        // does not check the tag. setPostEventWhenFail(true) means a failed request still posts
        // UserExtendEvent, which is why that handler tests isFailed first.
        val request = JsonEventRequest(Any(), UserExtendEvent::class.java)
        val requestData = request.requestData
        request.setPostEventWhenFail(true)
        requestData.requestUrl = ApiUrls.getUserExtendUrl
        request.enqueue()
        AppEventBus.getInstance().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IMBeKickOutEvent) {
        // Being kicked out of the IM session runs the app's logout path, passing null.
        AppHelper.afterLogout(null)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainChatTipEvent) {
        // Hands the event and the controller to TaskExecutor inside a DispatchRunnable, then
        // clears the sticky copy so this happens once.
        TaskExecutor.execute(DispatchRunnable(event, controller, 6))
        AppEventBus.getInstance().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListUpdateEvent) {
        // Each conversation list change asks the unread hint handler to re-evaluate, leaving
        // hintNotShownYet untouched.
        controller.unreadHintHandler.showHintByEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RegisterGuideChatEvent) {
        val handler = controller.unreadHintHandler
        // Unlike the conversation update path, this path sets hintNotShownYet to false before
        // showHintByEvent runs, so that call sees the flag already cleared.
        handler.hintNotShownYet = false
        handler.showHintByEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpTempFragmentEvent) {
        if (event.isFailed) {
            return
        }

        // Failed jumps are ignored. Tab 0 is selected only while lantaRenEnabled is false;
        // otherwise the event has no effect here.
        if (!controller.lantaRenEnabled) {
            controller.postTabAction(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RemoteConfigUpdateEvent) {
        controller.requestPermissionConfig()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AllChannelMessageEnqueueEvent) {
        // Items are only queued here; nothing in this handler reads messageQueue.
        ChatInfoData.messageQueue.offer(event.item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserExtendEvent) {
        if (event.isFailed) {
            return
        }

        // A null or empty chatForbids list is skipped. A non-empty list reaches
        // onChatForbidsUpdated 1000 ms later, together with this event.
        event.userExtendEntity.chatForbids?.let {
            if (it.isNotEmpty()) {
                TaskExecutor.postDelayed({ controller.onChatForbidsUpdated(it, event) }, 1000L)
            }
        }

        // The custom quick-reply switch (kept in Prefs.loggedIn) is on only when customSwitch
        // equals exactly 1. Any other value turns it off on each refresh.
        Prefs.loggedIn = event.userExtendEntity.customSwitch == 1

        // new_activation is logged at most once per controller. isNewRegister is cleared first, so
        // later refreshes with guideUser still true do not log again.
        if (event.userExtendEntity.guideUser && controller.isNewRegister) {
            controller.isNewRegister = false
            AnalyticsManager.getInstance().logEventName("new_activation")
        }

        // 处理招募状态
        val mmkv = MMKV.defaultMMKV()
        // The recruit status string is overwritten on every successful refresh.
        mmkv.putString("key_recruit_status", event.userExtendEntity.autoRecruitStatus)
        // The profile verification dialog appears only for status "wait_apply_verify" while
        // key_show_verify_your_profile_dialog is false or unset. This handler only reads that flag
        // and never sets it.
        if (event.userExtendEntity.autoRecruitStatus == "wait_apply_verify") {
            // 显示填写资料验证弹窗
            val showVerifyDialog = MMKV.defaultMMKV().getBoolean("key_show_verify_your_profile_dialog", false)
            if (!showVerifyDialog) {
                VerifyYourProfileDialog.show()
            }
        }
        // Called after the new recruit status has been written to MMKV.
        controller.updateRecruitEntryVisibility()
        // 处理招募入账任务状态
        controller.updateAlvoRixFirstState(event.userExtendEntity.recruitInfo)

        // 处理加权红包浮窗显示
        MMKV.defaultMMKV().putBoolean("key_show_weighting_packet_float", event.userExtendEntity.weightingPacket)
        // weightingPacket is both persisted and applied to the float view, so the stored flag and
        // the visible view match after each refresh.
        controller.updateWeightingPacketView(event.userExtendEntity.weightingPacket)

        // Stored before updateReceptionistFloatView runs, so the controller holds this event when
        // that update happens.
        controller.userExtendEvent = event
        controller.updateReceptionistFloatView()

        // 处理会员页面样式
        MMKV.defaultMMKV().putInt("key_privilege_vip_dialog_style", event.userExtendEntity.productVersion)
        // deviceStatus true clears the toast text. False copies toastContent from the entity,
        // which may itself be null.
        if (event.userExtendEntity.deviceStatus) {
            ToastContentHolder.toastContent = null
        } else {
            ToastContentHolder.toastContent = event.userExtendEntity.toastContent
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowMessageNotificationEvent) {
        AppNotificationHelper.sendNotification(ChatMessageNotificationView(event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JumpLikesFragmentEvent) {
        if (event.isFailed) {
            return
        }

        // Successful jumps go to whatever primaryTabIndex holds, not to a fixed index.
        controller.postTabAction(controller.primaryTabIndex)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DelayShowVerifyHumanDialogEvent) {
        // The deferred verification work runs in the launched closure. The sticky copy is removed
        // so the work starts only once.
        launchDefault(MainActivityViewControllerInitEventOnEventClosure1x5())
        AppEventBus.getInstance().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshIndexMissionStateEvent) {
        controller.updateAlvoRixFirstState(event.recruitInfoEntity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BindInviteJsonEvent) {
        if (event.isFailed) {
            return
        }

        // Only replies to a BindInvite request tagged with controller.lock are accepted. On
        // success the stored install referrer is removed and the change committed immediately.
        if (event.isNotFromThisRequestTag(controller.lock)) {
            return
        }

        val mmkv = MMKV.defaultMMKV()
        mmkv.remove("key_install_referrer")
        mmkv.commit()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BeautyTipDismissEvent) {
        // The sticky event is not removed here, so the tips view is hidden again on any later
        // registration while the event stays sticky.
        controller.viewBinding.beautyTips.hide()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshDiscountProductConfigEvent) {
        // Tagged with controller.lock. With setPostEventWhenFail(true), DiscountConfigJsonEvent is
        // posted even if the request fails.
        val request = JsonEventRequest(controller.lock, DiscountConfigJsonEvent::class.java)
        val requestData = request.requestData
        request.setPostEventWhenFail(true)
        requestData.requestUrl = ApiUrls.firstChargePreviewUrl
        request.enqueue()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomHomeAdEvent) {
        // The ad dialog needs three conditions: the reply must carry the controller.lock tag,
        // showPop must be true, and popImageUrl must be non-empty. The continue action is a
        // closure bound to the controller.
        if (event.isFromThisRequestTag(controller.lock) && event.showPop && event.popImageUrl.isNotEmpty()) {
            // 显示广告弹窗
            if (event.popImageUrl.isEmpty()) {
                return
            }
            val dialog = LantaRenAdDialog.newInstance(event.popImageUrl)
            dialog.onContinue = MainActivityViewControllerInitEventOnEventClosure1x6x1(controller)
            dialog.show(controller.activity.supportFragmentManager, "LantaRenAdDialog")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AlvoRixTaskRequestBindCellphoneEvent) {
        // Only sets pendingFlag on the controller; acting on it happens elsewhere.
        controller.pendingFlag = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountVerityJsonEvent) {
        if (!event.needVerify) {
            return
        }

        // launchWhenResumed holds the block until the activity is at least RESUMED and suspends it
        // while the activity is below that state.
        controller.activity.lifecycleScope.launchWhenResumed(MainActivityViewControllerInitEventOnEventClosure1x7())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppUpgradeJsonEvent) {
        if (!event.needUpgrade) {
            return
        }

        // The upgrade dialog is shown only when needUpgrade is true.
        AppUpgradeDialog.showUpgradeDialog(controller.activity, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainGoTabByIndexEvent) {
        // indexNoSafe is passed on unchanged to postTabAction.
        controller.postTabAction(event.indexNoSafe)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardSwipeRemindRestrictEvent) {
        controller.activity.lifecycleScope.launchWhenResumed(MainActivityViewControllerInitEventOnEventClosure1x8(controller))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowNewUserFeedbackDialogEvent) {
        // The event is stored on the controller first, so showFeedbackUserDialog can read it.
        controller.feedbackEvent = event
        controller.showFeedbackUserDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExposedInfoEvent) {
        if (!event.canAdd) {
            return
        }
        controller.activity.lifecycleScope.launchWhenResumed(MainActivityViewControllerInitEventOnEventClosure1x9())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowGrabTransferOrderDialogEvent) {
        // The check uses the session's current timestamp. For example, with now 5000 and closeTime
        // 4000 the order is stale: it is logged and dropped. If now equals closeTime, the
        // notification is still sent.
        val now = SessionStart.getCurrentSession().currentTimestamp!!
        // 当前时间大于closeTime，说明已经过期，不用弹
        if (now > event.closeTime) {
            val closeTime = event.closeTime
            AppLog.d("chat-transfer",
                "ShowGrabTransferOrderDialogEvent -> isOutdated, currentTimestamp: " + now + ", closeTime: " + closeTime)
            return
        }
        AppNotificationHelper.sendNotification(GrabTransferOrderNotification(event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GirlCompleteScoreEvent) {
        // Uses the engine's current activity rather than controller.activity. The dialog is
        // skipped when that activity is null, destroyed or finishing.
        val activity = AppEngine.getInstance().activity
        if (activity != null && !activity.isDestroyedOrFinishing()) {
            PictureNoticeDialog.show(activity, MainActivityViewControllerInitEventOnEventClosure1x10(activity, controller))
        }
    }

}
