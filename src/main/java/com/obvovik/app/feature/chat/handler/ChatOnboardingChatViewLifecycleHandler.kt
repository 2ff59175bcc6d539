/*
 * Runs the chat screen's in-chat onboarding guide by reacting to EventBus events on the main
 * thread. An OnboardingInChatStarter event picks a phase and calls a prepare method. Most of these
 * first wait for the keyboard, and often the quick-statement panel, to close, then show a guide
 * dialog or simulate a click. The matching phase event comes back to an onEvent overload, and its
 * process method acts on the event's complete flag. Some process methods post the next starter, so
 * quick reply leads to check rounds and ten rounds leads to eleven rounds. conversationId and
 * deepRelationshipViewCacheRef carry state from the starter and gift phases to the gift and final
 * steps.
 */
package com.obvovik.app.feature.chat.handler

import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.AnalyticsLogger
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingInChatStarter
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseCheckRoundsInChatEvent
import app.chat.click.OnboardingGuideRunnable
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseDeepRelationshipCompletedInChatEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseDeepRelationshipGiftCompletedInChatEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseDeepRelationshipGiftInChatEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseElevenRoundsInChatEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseFirstReplyInChatEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseQuickReplyListInChatEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseTenRoundsInChatEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingEndInConversionEvent
import com.obvovik.app.feature.alvorix.dialog.guide.AlvoRixGuideDeepRelationshipCompletedDialog
import com.obvovik.app.feature.alvorix.dialog.guide.AlvoRixGuideReceivePointDialog
import com.obvovik.app.waitress.guide.AbstractOnboardingViewBindingLifecycleHandler
import com.obvovik.heyo.R

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.ui.binding.ActivityAmoChatBinding
import state.AppStateHolder

/**
 * Binds to one chat screen: the binding and activity passed in go to the base handler, and every
 * phase reads them back through binding and activity.
 */
class ChatOnboardingChatViewLifecycleHandler(activity: FragmentActivity, view: ActivityAmoChatBinding) :
    AbstractOnboardingViewBindingLifecycleHandler<ActivityAmoChatBinding>(view, activity) {

    /**
     * 深度关系礼物所在的视图
     */
    @JvmField
    var deepRelationshipViewCacheRef: WeakReference<View>? = null

    /**
     * 记录会话ID
     */
    @JvmField
    var conversationId: String? = null

    /**
     * Waits for the soft keyboard to close through runWhenNavBarHidden, then closes the
     * quick-statement panel if it is showing. The delay parameter is the action to run afterwards,
     * not a duration.
     */
    fun waitUnitAllBottomViewInvisible(delay: () -> Unit) = runWhenNavBarHidden {
        val nextAction = { delay() }
        val view = binding

        // 判断是否展开了，如果是展示了就隐藏
        val bottomBar = view.quickStatement.root
        if (bottomBar.isVisible) {
            view.tvQuickReply.performClick()
            // The click on tvQuickReply toggles the panel, and the action runs 210 ms later on the
            // animation timeline so it follows that change. When the panel is already hidden, the
            // action runs without any wait.
            view.tvQuickReply.postOnAnimationDelayed({ nextAction() }, 210L)
        } else {
            nextAction()
        }
    }

    /**
     * 聊天文本框准备聊天的引导
     */
    private fun processFirstReplyInChatEvent(event: OnboardingPhaseFirstReplyInChatEvent) {
        AnalyticsLogger.log("user-new-girl", "processFirstReplyInChatEvent: $event")
        // onEvent has already run processDefaultAction for this event type, so an incomplete event
        // is only logged here.
        if (!event.complete) return
        val view = binding
        view.editText.postDelayed({ view.editText.performClick() }, 100L)
    }

    /**
     * 快捷回复准备触发引导
     */
    private fun processQuickReplyListInChatEvent(event: OnboardingPhaseQuickReplyListInChatEvent) {
        AnalyticsLogger.log("user-new-girl", "processQuickReplyListInChatEvent: $event")
        // A complete event finishes default handling and immediately starts CHAT_CHECK_ROUNDS,
        // chaining the two phases.
        if (event.complete) {
            processDefaultAction(event)
            OnboardingInChatStarter(OnboardingPhase.CHAT_CHECK_ROUNDS).post()
            return
        }
        val view = binding
        // 点击快捷回复中对应的条目
        var handled = false
        // Child rects of the first guide rect match rvQuickReply adapter positions by index. For
        // example, children [not round, round] click the row at position 1. A row that is not
        // bound gives a null holder and no click.
        if (!event.firstRect().children.isNullOrEmpty()) {
            val recycler = view.quickStatement.rvQuickReply
            event.firstRect().children.forEachIndexed { index, rect ->
                if (rect.round) {
                    val viewHolder = recycler.findViewHolderForAdapterPosition(index)
                    viewHolder?.itemView?.performClick()// 模拟点击快捷回复
                    handled = true
                }
            }
        }
        // 没有执行点击就直接完成
        if (handled.not()) {
            processDefaultAction(event)
        }
    }

    /**
     * 检查聊天轮数的引导
     */
    private fun processCheckRoundsInChatEvent(event: OnboardingPhaseCheckRoundsInChatEvent) {
        AnalyticsLogger.log("user-new-girl", "processCheckRoundsInChatEvent: $event")
        val view = binding
        if (event.complete) {
            // 第一个引导区域是圆角的话直接点击，否则延迟处理
            if (event.rects.first().round) {
                view.includeChatOnboardingRounds.root.performClick()
            } else {
                view.editText.postDelayed(
                    { view.tvQuickReply.performClick() },
                    100L
                )
            }
        } else {
            // An incomplete event shows this phase's guide dialog.
            showOnboardingDialog(event)
        }
    }

    /**
     * 十轮引导
     */
    private fun processTenRoundsInChatEvent(event: OnboardingPhaseTenRoundsInChatEvent) {
        // Posts CHAT_ELEVEN_ROUNDS whatever the event's complete flag is.
        processDefaultAction(event)
        // 准备下一阶段
        OnboardingInChatStarter(OnboardingPhase.CHAT_ELEVEN_ROUNDS).post()
    }

    /**
     * 十一轮引导
     */
    private fun processElevenRoundsInChatEvent(event: OnboardingPhaseElevenRoundsInChatEvent) {
        AnalyticsLogger.log("user-new-girl", "processElevenRoundsInChatEvent: $event")
        // Default handling already ran in onEvent. Only complete events click the rounds view, 100
        // ms later.
        if (!event.complete) return
        val view = binding
        view.editText.postDelayed(
            { view.includeChatOnboardingRounds.root.performClick() },
            100L
        )
    }

    /**
     * 深度关系礼物引导，完成时模拟点击缓存视图中的礼物按钮
     */
    private fun processDeepRelationshipGiftInChatEvent(event: OnboardingPhaseDeepRelationshipGiftInChatEvent) {
        AnalyticsLogger.log("user-new-girl", "processDeepRelationshipGiftInChatEvent: $event")
        // Incomplete gift events get default handling only. Complete ones act on the view cached
        // by prepareDeepRelationshipGiftInChatEvent.
        if (!event.complete) {
            processDefaultAction(event)
            return
        }
        // The reference is weak. If the view was collected, or the prepare step never ran, only a
        // log line is written and no click happens.
        val deepRelationshipViewCache = deepRelationshipViewCacheRef?.get()
        if (deepRelationshipViewCache == null) {
            AnalyticsLogger.log("user-new-girl", "deepRelationshipViewCacheRef is null")
            return
        }
        // flAction is looked up inside the cached quick-statement root; if the id is missing, the
        // safe call skips the click.
        deepRelationshipViewCache.findViewById<View>(R.id.flAction)?.performClick()
    }

    /**
     * 发送完了深度关系礼物引导
     */
    private fun processDeepRelationshipGiftCompletedInChatEvent(event: OnboardingPhaseDeepRelationshipGiftCompletedInChatEvent) {
        processDefaultAction(event)
    }

    /**
     * 深度关系呈现引导
     */
    private fun processDeepRelationshipCompletedInChatEvent(event: OnboardingPhaseDeepRelationshipCompletedInChatEvent) {
        AnalyticsLogger.log("user-new-girl", "processDeepRelationshipCompletedInChatEvent: $event")
        // The completion dialog appears only after a complete event; showIfNotShowing avoids
        // stacking a second copy.
        if (!event.complete) return
        processDefaultAction(event)
        // 显示完成弹框
        AlvoRixGuideDeepRelationshipCompletedDialog().showIfNotShowing(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingInChatStarter) {
        // Only the first starter that carries a uid sets conversationId. Later uids are ignored,
        // so the end event reports the first one seen.
        if (conversationId == null) {
            event.uid?.let { conversationId = it }
        }
        // Until AppStateHolder.isReady is true, starters are dropped, though conversationId is
        // still recorded above. Phases not listed below are ignored.
        if (AppStateHolder.isReady.not()) {
            return
        }
        when (event.phase) {
            OnboardingPhase.CHAT_FIRST_REPLY -> {
                prepareFirstReplyInChatEvent()
            }

            OnboardingPhase.CHAT_QUICK_REPLY_LIST -> {
                // 在聊天中引导
                prepareQuickReplyInChatEvent()
            }

            OnboardingPhase.CHAT_CHECK_ROUNDS -> {
                // 检查回复
                prepareCheckRoundsInChatEvent()
            }

            OnboardingPhase.CHAT_DEEP_RELATIONSHIP_GIFT -> {
                // 发送礼物
                prepareDeepRelationshipGiftInChatEvent(event)
            }

            OnboardingPhase.CHAT_DEEP_RELATIONSHIP_COMPLETED -> {
                prepareDeepRelationshipCompletedInChatEvent()
            }

            OnboardingPhase.CHAT_TEN_ROUNDS -> {
                // 十轮引导
                prepareTenRoundsInChatEvent()
            }

            OnboardingPhase.CHAT_ELEVEN_ROUNDS -> prepareElevenRoundsInChatEvent()

            OnboardingPhase.ALL_ONBOARDING_PHASE_COMPLETED -> prepareTheEndEvent()

            else -> return
        }
    }


    /**
     * 最后一阶段的引导处理
     */
    private fun prepareTheEndEvent() {
        AnalyticsLogger.log("user-new-girl", "prepareTheEndEvent")
        // 关闭聊天界面
        activity.finish()
        // 完成后需要上报一次服务器
        reportStageToServerAfterGuideCompleted(AbstractOnboardingViewEvent(100, ArrayList<GuideRect>()))
        // 广播最后结束的请求包括 conversationId
        conversationId?.let {
            // Posted sticky so a subscriber that registers after this screen closes still gets it.
            // With a null conversationId, nothing is broadcast.
            OnboardingEndInConversionEvent(it).postSticky()
        }
    }

    /**
     * 点击赠送弹框中的礼物
     */
    private fun prepareDeepRelationshipGiftInChatEvent(onboarding: OnboardingInChatStarter) {
        waitUnitAllBottomViewInvisible {
            AnalyticsLogger.log("user-new-girl", "prepareDeepRelationshipGiftInChatEvent: $onboarding")
            // 记录礼物所在的视图
            deepRelationshipViewCacheRef = WeakReference(binding.quickStatement.root)
            showOnboardingDialog(OnboardingPhaseDeepRelationshipGiftInChatEvent(GuideRect(binding.quickStatement.root)))
        }
    }

    /**
     * 深度呈现引导
     */
    private fun prepareDeepRelationshipCompletedInChatEvent() {
        AnalyticsLogger.log("user-new-girl", "prepareDeepRelationshipCompletedInChatEvent")
        // 显示领取积分弹框
        AlvoRixGuideReceivePointDialog.show(activity, OnboardingPhaseDeepRelationshipCompletedInChatEvent())
    }

    /**
     * 检查聊天轮数引导的准备
     */
    private fun prepareCheckRoundsInChatEvent() {
        // launchWhenResumed holds the block until the activity is resumed, so the guide does not
        // start while the screen is in the background.
        activity.lifecycleScope.launchWhenResumed {
            AnalyticsLogger.log("user-new-girl", "prepareCheckRoundsInChatEvent")
            val view = binding

            fun postDelayedEvent(target: ActivityAmoChatBinding) {
                // The guide runnable runs 100 ms after both the keyboard and the quick-statement
                // panel are hidden.
                target.editText.postDelayed(OnboardingGuideRunnable(target), 100L)
            }

            waitUnitAllBottomViewInvisible {
                postDelayedEvent(view)
            }
        }
    }

    /**
     * 十轮引导的准备
     */
    private fun prepareTenRoundsInChatEvent() {
        // Also waits for the resumed state, then for the bottom views to close, before showing the
        // ten-rounds dialog.
        activity.lifecycleScope.launchWhenResumed {
            AnalyticsLogger.log("user-new-girl", "prepareTenRoundsInChatEvent")
            waitUnitAllBottomViewInvisible {
                showOnboardingDialog(OnboardingPhaseTenRoundsInChatEvent())
            }
        }
    }

    /**
     * 第十一轮
     */
    private fun prepareElevenRoundsInChatEvent() {
        // Posting to a view defers the work to a later main-thread turn, so it runs after the
        // current event handling.
        binding.bottomLayout.post {
            AnalyticsLogger.log("user-new-girl", "prepareElevenRoundsInChatEvent")
            // 直接将滚动框收起即可
            val view = binding
            waitUnitAllBottomViewInvisible {
                view.includeChatOnboardingRounds.root.performClick()
            }
        }
    }

    /**
     * 聊天第一句引导
     */
    private fun prepareFirstReplyInChatEvent() {
        // The guide rect is built from bottomLayout inside the posted block, after queued layout
        // work on the message list.
        binding.messageRecyclerview.post {
            AnalyticsLogger.log("user-new-girl", "prepareFirstReplyInChatEvent")
            showOnboardingDialog(OnboardingPhaseFirstReplyInChatEvent(GuideRect(binding.bottomLayout)))
        }
    }

    /**
     * 准备快捷回复引导的信息
     */
    private fun prepareQuickReplyInChatEvent() {
        binding.bottomLayout.post {
            AnalyticsLogger.log("user-new-girl", "prepareQuickReplyInChatEvent")
            val view = binding
            // Unlike the other phases, this waits only for the keyboard, not for the
            // quick-statement panel, before clicking tvQuickReply.
            runWhenNavBarHidden {
                view.tvQuickReply.performClick()
            }
        }
    }

    /**
     * 当软键盘完全收起后处理
     */
    fun runWhenNavBarHidden(function: () -> Unit) {
        val view = binding
        val currentActivity = activity
        // 需要等待键盘框完全收起再进行操作，不然会有出坐标偏移
        if (!KeyboardUtils.isSoftInputVisible(currentActivity)) {
            function()
            return
        }
        // The listener is registered before the keyboard is hidden so the change is not missed. It
        // is removed before the function runs, so it fires once, and the function can safely call
        // this method again.
        KeyboardUtils.registerSoftInputChangedListener(currentActivity.window) { height: Int ->
            if (height <= 0) {
                KeyboardUtils.unregisterSoftInputChangedListener(currentActivity.window)
                function()
            }
        }
        KeyboardUtils.hideSoftInput(view.editText)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPhaseFirstReplyInChatEvent) {
        // For first-reply and eleven-rounds events, processDefaultAction runs on every event,
        // complete or not, before the specific handler. The other event types leave it to their
        // handlers.
        processDefaultAction(event)
        processFirstReplyInChatEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPhaseQuickReplyListInChatEvent) {
        processQuickReplyListInChatEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPhaseCheckRoundsInChatEvent) {
        processCheckRoundsInChatEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPhaseTenRoundsInChatEvent) {
        processTenRoundsInChatEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPhaseElevenRoundsInChatEvent) {
        processDefaultAction(event)
        processElevenRoundsInChatEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPhaseDeepRelationshipGiftInChatEvent) {
        processDeepRelationshipGiftInChatEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPhaseDeepRelationshipGiftCompletedInChatEvent) {
        processDeepRelationshipGiftCompletedInChatEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingPhaseDeepRelationshipCompletedInChatEvent) {
        processDeepRelationshipCompletedInChatEvent(event)
    }
}
