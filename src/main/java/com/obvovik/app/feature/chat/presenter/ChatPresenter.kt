/*
 * Drives one chat screen. It turns the launch intent into a conversation, loads the conversation's
 * messages, sends the user's text and reacts to event-bus replies. handleIntent reads the extras
 * and starts conversation setup. sendMessage stores the resolved ChatIntentModel and shows it.
 * onStartChat loads messages, first pulling seven days of roamed history for group chats, then
 * refreshes user info and feedback state. Most methods and event handlers read chatIntentModel and
 * do nothing while it is null, so they only act once sendMessage has run. Replies are matched to
 * this screen through requestTag or the chat token.
 */
package com.obvovik.app.feature.chat.presenter

import app.support.UserSession
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.widget.QueryDataHelper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import io.reactivex.functions.Action
import app.chat.action.ConversationSender as ChatPresenterCreateForCid
import app.chat.action.ChatMessageAction as ChatPresenterCreateForUid
import com.obvovik.app.feature.chat.presenter.ChatPresenter as ChatEntryCache
import app.chat.intent.ChatIntentModel
import app.chat.action.CallParamsCallback
import com.obvovik.app.event.chat.ChatCallAgainClickEvent
import com.obvovik.app.feature.videocall.data.VideoCallDataGetCallParamsClosure
import chatpage.ChatSendCallback
import app.chat2.ChatView
import chatstate.ChatPanelState
import session.SessionStart as ServerClock
import com.android.billingclient.api.RequestBundleHelper
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.MmkvFlags
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestData
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.event.chat.FeedbackTipsStatusEvent
import com.obvovik.app.event.chat.IntimacyInfoJsonEvent
import com.obvovik.app.event.chat.MessageListUpdateEvent
import com.obvovik.app.events.user.onboarding.OnboardingPauseJsonEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingInChatStarter
import com.obvovik.app.feature.app.dialog.PictureNoticeDialog
import com.obvovik.app.feature.chat.data.ChatInfoData
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.chat.data.relationship.RelationshipDataCompanionGetChatUserInfoClosure
import com.obvovik.app.feature.chat.listeners.interceptEnabled
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.lifecycle.disposeOn
import com.obvovik.app.util.extension.launchIO
import com.obvovik.base.event.BaseEvent
import com.obvovik.base.model.User
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import app.message.query2.ConversationManager
import app.threadmonitor.TaskExecutor
import app.gift.request.GiftRequests
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.chat.message3.ChatMessageBuilder
import app.net.request.ApiRequest as RequestWrapper
import onboarding.OnboardingChatState
import roam.MessageRoamer
import app.sync.page.MessagePage as RoamResult
import app.functional.Supplier as ValueSupplier
import app.util.StringUtils
import app.audio.AnalyticsTracker
import app.audio.putParam
import java.util.concurrent.TimeUnit
import app.click.isDestroyedOrFinishing
import app.prefs.Prefs
import com.lxj.xpopup.core.PopupInfo
import com.obvovik.app.event.chat.QuickStatementsEventNew
import com.obvovik.app.event.chat.AutoFillTextClickEvent
import com.obvovik.app.event.chat.DelayFlagRewardMessageReceivedEvent
import com.obvovik.app.event.chat.RefreshChatInfoEvent
import com.obvovik.app.event.chat.RefreshQuickStatementEvent
import com.obvovik.app.event.chat.relationship.SetNickNameEvent
import com.obvovik.app.feature.serverpush.event.DeleteConversationPushEvent
import com.obvovik.app.feature.serverpush.event.ShowGoldBuyPopupEvent
import kotlinx.coroutines.launch
import com.obvovik.app.event.chat.SetCustomQuickReplyJsonEvent
import com.obvovik.app.event.chat.SetRecommendJsonEvent
import com.obvovik.app.event.chat.relationship.ChatUserInfoEvent
import com.obvovik.app.feature.chattransfer.dialog.TransferChatPreviewDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Presenter for the chat screen. As a ChatSendCallback, its onMessage turns typed or tapped text
 * into outgoing messages.
 */
class ChatPresenter(
    val view: ChatView,
    val activity: FragmentActivity
) : ChatSendCallback {
    companion object {
        /**
         * Holds the uid of the chat being opened: handleIntent's uid branch writes it, and
         * onStartChat overwrites it with the chat token's uid or "".
         */
        @JvmField
        var uidCache = ""

        @JvmField
        var speakerOn = false

        @JvmField
        var groupIdCache = ""

        /** The chat id the screen was last opened with (handleIntent resets it). */
        @JvmField
        var chatIdCache = ""
    }

    /**
     * Filled from a ChatUserInfoEvent carrying the current requestTag. processOnboardingPhase
     * reads its uid, and the transfer preview dialog receives it.
     */
    var chatUserInfo: ChatUserInfo? = null
    /**
     * Null until sendMessage stores it; every reader below guards against null.
     */
    var chatIntentModel: ChatIntentModel? = null
    /**
     * handleIntent replaces this with a fresh object, so events tagged with the previous object no
     * longer match this screen's checks.
     */
    var requestTag: Any = Any()

    val teaseData by lazy(ChatPresenterTeaseDataClosure2)
    /**
     * Users picked for an @ mention. onMessage keeps those whose name occurs in the text and then
     * empties the list.
     */
    val userList = ArrayList<User>()

    var isRequesting = AtomicBoolean(false)
    var isGuideShown = AtomicBoolean(false)

    /**
     * pendingFirstLoad and pendingOnboarding are both reset to false by handleIntent.
     */
    var pendingFirstLoad = false
    var pendingOnboarding = false
    var greeted = false
    /** The custom quick-reply switch (the user extend's customSwitch, kept in Prefs.loggedIn); the chat menu shows and sets it. */
    var enableCustomQuickReply = Prefs.loggedIn
    /** The AI quick-reply switch, as the last quick-statement list of this chat gave it (aiRecommend). */
    var enableAIQuickReply = false
    var lastMessageTime = 0L
    /**
     * Onboarding stages already seen. HashSet.add returns false for a repeat, so each stage is
     * processed at most once per presenter.
     */
    val onboardingStageSet: HashSet<Int> by lazy(ChatPresenterOnboardingStageSetClosure2)

    /**
     * Reset to false by each handleIntent.
     */
    var isNewChat = AtomicBoolean(false)

    /**
     * Registers the event handlers as soon as the presenter is built, bound to the activity as
     * container.
     */
    init {
        initEvent()
    }

    /**
     * All handlers run on the main thread. Several filter by requestTag or the chat token, so
     * replies meant for another screen or an older intent are skipped.
     */
    private fun initEvent() {
        AppEventBus.bindContainerAndHandler(activity, object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ChatUserInfoEvent) {
                // Replies to requests made under another tag are ignored.
                if (event.isNotFromThisRequestTag(requestTag)) return
                chatUserInfo = event.chatUserInfo
                view.showUserInfo(event.chatUserInfo)
            }

            // The chat screen asks for its quick statements under "user-onboarding"; the editor's lists are not its own.
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: QuickStatementsEventNew) {
                if (event.isNotFromThisRequestTag("user-onboarding")) return
                enableAIQuickReply = event.isRecommendEnabled()
                view.onQuickStatement(event)
            }

            // Answers to the chat menu's switches.
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: SetRecommendJsonEvent) {
                // Flips the local flag on each event instead of reading a value from it, so it
                // matches the server only while each event answers one switch press.
                enableAIQuickReply = !enableAIQuickReply
                view.onSetRecommendJson(event)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: SetCustomQuickReplyJsonEvent) {
                // Only a customSwitch of 1 turns the switch on; any other value turns it off.
                enableCustomQuickReply = event.customSwitch == 1
            }

            // A page of this chat's messages (MessageListData) for the message list.
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: MessageListUpdateEvent) {
                // Before sendMessage has run, the filter tag is null.
                if (event.isNotFromThisRequestTag(chatIntentModel?.chatToken)) return
                view.showMessageList(event.list, event.newLoad, event.isFromSearch, event.messageIndex, event.messageId)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: OnboardingPauseJsonEvent) {
                processOnboardingPhase(event)
            }

            // A tapped quick-reply row is sent as the user's message.
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: AutoFillTextClickEvent) {
                // The event's type becomes subText, so "greet" and "privacyGreeting" rows are
                // counted by onMessage's tracking.
                onMessage(event.text, event.type)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: DelayFlagRewardMessageReceivedEvent) {
                // Runs the closure in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(block = ChatPresenterInitEventOnEventClosure1x10(event))
            }

            // The server removed the conversation with this chat's user.
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: DeleteConversationPushEvent) {
                // The push's from value is passed on; doQuitAndDelete skips the local delete when
                // it is "serverPush".
                if (event.toUserId == chatIntentModel?.chatToken?.uid) doQuitAndDelete(event.from)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: RefreshChatInfoEvent) {
                // A chat-info refresh and a nickname change both refetch the same user info.
                fetchChatUserInfo()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: SetNickNameEvent) {
                fetchChatUserInfo()
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: RefreshQuickStatementEvent) {
                // Needs an opened chat with a user uid; groupId may be null.
                val model = chatIntentModel ?: return
                ChatInfoData.postQuickStatement(model.user?.uid ?: return, model.groupId, "user-onboarding", true)
            }

            // A call chosen in this chat (call menu, call rows): the call's parameters for the chat's user, then the call screen.
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ChatCallAgainClickEvent) {
                val model = chatIntentModel ?: return
                val callRequest = RequestWrapper.create(JsonData::class.java)
                // callType "videoCall" selects the video parameters URL; any other value uses the
                // general call parameters URL.
                callRequest.requestData.setRequestUrl(if (event.callType == "videoCall") ApiUrls.videoCallParamsUrl else ApiUrls.getCallParamUrl)
                callRequest.requestData.addQueryData("toUid", model.user?.uid)
                // The response goes to CallParamsCallback, which receives this presenter and the
                // current model.
                callRequest.request.setRequestHandler(VideoCallDataGetCallParamsClosure(CallParamsCallback(this@ChatPresenter, model)))
                callRequest.enqueue()
            }

            // The server's push to offer gold: the open-VIP dialog opens from "im_page" once the chat is resumed.
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ShowGoldBuyPopupEvent) {
                // launchWhenResumed holds the closure until the activity is resumed.
                activity.lifecycleScope.launchWhenResumed(ChatPresenterInitEventOnEventClosure1x11())
            }
        })
    }


    //region onboarding

    /**
     * 处理引导页 stage
     */
    private fun processOnboardingPhase(event: OnboardingPauseJsonEvent) {
        // The stage is recorded before the tag check below, so a stage dropped as foreign is still
        // marked seen and ignored if it comes again.
        val newStage = onboardingStageSet.add(event.stage)
        AppLog.d("user-new-girl", "received event = $event in chat page, newStage: $newStage")
        if (!newStage) {
            return
        }
        AppLog.d("user-new-girl", "received event = $event in chat page")
        // Server-sent stages only count when they carry this screen's requestTag.
        if (event.fromServer() && !event.isFromThisRequestTag(requestTag)) {
            return
        }
        if (!event.isFailed() && event.needShowGuide()) {
            if (!isGuideShown.get() && event.stage > OnboardingPhase.CHAT_QUICK_REPLY_LIST.value) {
                isGuideShown.set(true)
                // The `?: return` exits the whole method when there is no user uid, so no stage
                // mapping or starter runs in that case.
                ChatInfoData.postQuickStatement(
                    chatIntentModel?.user?.uid ?: return,
                    chatIntentModel?.groupId,
                    "user-onboarding",
                    true
                )
            }
            AppLog.d("user-new-girl", "process event = $event in chat page")
            val uid = chatUserInfo?.user?.uid ?: ""
            // Sets the shared interceptEnabled flag from the global onboarding state each time a
            // stage is processed.
            interceptEnabled = OnboardingChatState.isInChatOnboarding()
            var processStage = event.stage
            // 如果是对方快速回复的消息，需要更改处理的阶段为读取消息（第一次会话）
            if (event.isFirst() && event.toUid == uid) {
                processStage = OnboardingPhase.CHAT_FIRST_REPLY.value
            }
            // The quick-reply stage is handled as the quick-reply list stage.
            if (processStage == OnboardingPhase.CHAT_QUICK_REPLY.value) {
                processStage = OnboardingPhase.CHAT_QUICK_REPLY_LIST.value
            }
            if (processStage == OnboardingPhase.CHAT_DEEP_RELATIONSHIP_GIFT.value) {  //送出了cp礼物，不再做引导动作
                return
            }
            // Starts in-chat onboarding for the mapped stage, for the event's toUid.
            OnboardingInChatStarter(
                OnboardingPhase.fromValue(processStage)
            )
                .setUid(event.toUid)
        }
    }
    //endregion

    // 按两个开关的组合通知页面切换状态
    internal fun updatePanelState(first: Boolean, second: Boolean) {
        // Exactly one of the four branches matches. For example, first=true and second=false sends
        // only FirstOnly.
        if (first && second) {
            view.updatePanelState(ChatPanelState.Both)
        }
        if (first && !second) {
            view.updatePanelState(ChatPanelState.FirstOnly)
        }
        if (!first && second) {
            view.updatePanelState(ChatPanelState.SecondOnly)
        }
        if (!first && !second) {
            view.updatePanelState(ChatPanelState.None)
        }
    }

    // 自己发出的礼物直接展示，否则按当前会话请求礼物信息
    internal fun handleGiftMessage(senderUid: String?, giftJson: String) {
        if (senderUid == UserSession.instance.uid) {
            // The gift is built locally from the message's JSON with 0 as its first argument; no
            // request is made.
            val gift = NormalGift(0, JsonData.create(giftJson))
            view.showGift(gift)
        } else {
            val uid = chatIntentModel?.user?.uid ?: return
            // Tagged with requestTag, so the reply belongs to this screen.
            GiftRequests.requestNotPlayedAnimation(requestTag, uid, chatIntentModel?.groupId)
        }
    }

    fun executeAsync(doneCheck: ValueSupplier<Boolean>, runnable: Runnable) {
        // When doneCheck already reports true, neither the progress nor the background task
        // runs.
        if (doneCheck.get()) {
            return
        }
        // The progress indicator is shown before the closure, given the runnable, this presenter
        // and doneCheck, is queued on a background thread.
        view.showProgress()
        TaskExecutor.runInBackground(ChatPresenterClosure(runnable, this, doneCheck))
    }

    fun sendMessage(
        chatIntentModel: ChatIntentModel,
        messageId: String?,
        fromType: String
    ) {
        // Mutates the passed model before the finishing check below, so the caller's model gets
        // groupId, messageId and fromType even if the method then returns.
        chatIntentModel.also { model ->
            val chatModelGroupId = ConversationManager.instance.getConversation(model.chatToken.chatId)?.groupId
            val intentGroupId = activity.intent.getStringExtra("group_id") ?: ""
            AppLog.d("chat-transfer", "createChatConversation - conversationGroupId: $chatModelGroupId, paramGroupId: $intentGroupId")
            // The stored conversation's groupId wins, and the "group_id" extra is used only when
            // it is null or blank. Example: a stored null with extra "g1" gives "g1"; with no
            // extra it gives "".
            model.groupId = if (chatModelGroupId.isNullOrBlank()) {
                intentGroupId //当获取内容不存在时，去取入参中的值
            } else {
                chatModelGroupId
            }
            model.messageId = messageId
            model.fromType = fromType
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val uid = chatIntentModel.user?.uid
        val groupId = chatIntentModel.groupId
        AppLog.d("chat-transfer", "setChatModel - uid: $uid, groupId: $groupId, chatToken: ${chatIntentModel.chatToken}")
        // 设置uid
        if (uid != null) {
            // The intimacy request is sent only for a non-empty uid. setPostEventWhenFail also
            // posts IntimacyInfoJsonEvent when the request fails.
            if (uid.isNotEmpty()) {
                val request = JsonEventRequest(Any(), IntimacyInfoJsonEvent::class.java)
                val data: RequestData = QueryDataHelper.addQueryData(request, "toUid", uid, "groupId", groupId)
                request.setPostEventWhenFail(true)
                data.setRequestUrl(ApiUrls.intimacyInfoUrl)
                request.enqueue()
            }
            // Set for any non-null uid, including "".
            OnboardingChatState.chatUid = uid
            AppLog.d("user-onboarding", "force refresh chat Uid: $uid")
        }
        // Stored only after the finishing check, so a finishing activity keeps its previous model.
        this.chatIntentModel = chatIntentModel
        // The chat is open: its messages come to this screen's list instead of the unread count.
        ConversationManager.instance.onConversationOpen(chatIntentModel.chatToken)
        view.onChatIntentModelChanged(chatIntentModel)
        // Only a "grab_transfer_order" entry opens the transfer preview, posted to the main
        // thread.
        if (fromType == "grab_transfer_order") {
            TaskExecutor.runOnMainThread(ChatPresenterShowTransferChatPreviewDialogClosure(this))
        }
    }

    fun fetchChatUserInfo() {
        // Needs both the chat token's uid and a non-null fromType; if either is missing, no
        // request is sent.
        chatIntentModel?.chatToken?.uid?.also { toUid ->
            chatIntentModel?.also { chatModel ->
                val from = chatModel.fromType ?: return@also
                val groupId = chatModel.groupId
                // The tag is captured at call time and given to the response handler, so a reply
                // can be matched to the intent that asked for it.
                val requestTag = requestTag

                val userInfoRequest = RequestWrapper.create(JsonData::class.java)
                userInfoRequest.requestData.setRequestUrl(ApiUrls.userChatInformationUrl)
                userInfoRequest.requestData.addQueryData("toUid", toUid)
                userInfoRequest.requestData.addQueryData("from", from)
                userInfoRequest.requestData.addQueryData("groupId", groupId)
                userInfoRequest.request.setRequestHandler(RelationshipDataCompanionGetChatUserInfoClosure(toUid, groupId, requestTag))
                userInfoRequest.enqueue()
            }
        }
    }

    fun updateConversationVisibility(visible: Boolean) {
        val conversationManager = ConversationManager.instance
        // false does nothing. For true, each open conversation that still exists gets its
        // last-message time updated and a notifyUpdated call, so n such conversations give n
        // notifications.
        if (visible) {
            conversationManager.openConversations.entries.forEach { entry ->
                val chatToken = entry.value
                AppLog.d("ConversationManager", "NimProxy conversation update visibility")
                if (conversationManager.isConversationExist(chatToken.chatId)) {
                    conversationManager.updateLastMessageTime(chatToken.chatId)
                    conversationManager.notifyUpdated()
                }
                AppLog.v("ConversationManager", "updateViewVisible chatToken: %s", chatToken)
            }
        }
    }

    fun isGroupNormalChat(): Boolean {
        // True only for conversationType "GROUP" with a non-blank groupId whose user is not the
        // current user; false when no model is set.
        return chatIntentModel?.run {
            TextUtils.equals(conversationType, "GROUP")
                    && !groupId.isNullOrBlank()
                    && !UserSession.instance.isCurrentUser(user?.uid)
        } ?: false
    }

    fun isSingleNormalChat(): Boolean {
        // True for conversationType "SINGLE" when the chat's user is not the current user; false
        // when no model is set.
        return chatIntentModel?.run {
            TextUtils.equals(conversationType, "SINGLE") &&
                    UserSession.instance.isCurrentUser(user?.uid).not()
        } ?: false
    }

    // 有待定位的 messageId 时按消息加载，否则按会话加载
    fun clearChatMessages() {
        chatIntentModel?.chatToken?.chatId?.also { chatId ->
            chatIntentModel?.also { model ->
                val messageId = model.messageId
                // messageId is consumed once: later calls see an empty string and take the
                // resetAndLoad branch, while a null messageId does nothing at all.
                model.messageId = ""
                if (messageId != null) {
                    // When StringUtils.hasEmpty returns false for the chat id and message id, the
                    // list loads around that message. Otherwise a non-empty chat id resets and
                    // loads from the latest messages. Otherwise an empty page is posted as a fresh
                    // load.
                    if (!StringUtils.hasEmpty(chatId, messageId)) {
                        MessageListData.instance.loadMessageListWithSearchMessageId(chatId, messageId)
                    } else if (!TextUtils.isEmpty(chatId)) {
                        MessageListData.instance.resetAndLoad(chatId)
                    } else {
                        val event: BaseEvent = MessageListUpdateEvent(chatIntentModel?.chatToken, emptyList(), true, false, -1)
                        event.post()
                    }
                }
            }
        }
    }

    fun doQuitAndDelete(fromSource: String?) {
        val chatId = chatIntentModel?.chatToken?.chatId
        AppLog.d("chat-transfer", "doQuitAndDelete - from: $fromSource, chatId: $chatId")
        // Without a chat id nothing happens, not even the notice.
        if (chatId.isNullOrBlank()) {
            return
        }
        view.showNotice("doQuitAndDelete")
        // A server push has already removed the conversation, so only other sources delete it
        // locally.
        if (fromSource != "serverPush") {
            ConversationManager.instance.deleteConversation(chatId)
        }
    }

    fun checkGirlCompleteScore() {
        val toUid = chatIntentModel?.chatToken?.uid
        val groupId = chatIntentModel?.groupId
        // Runs visibility, user-info and feedback requests before the picture-notice check below.
        updateConversationVisibility(true)
        fetchChatUserInfo()
        if (toUid != null) {
            // The reply arrives as FeedbackTipsStatusEvent under this screen's requestTag.
            val request = RequestBundleHelper.checkedRequest(requestTag, "requestTag", toUid, "toUserId", requestTag, FeedbackTipsStatusEvent::class.java)
            val requestData = request.requestData
            requestData.setRequestUrl(ApiUrls.showFeedbackUrl)
            requestData.addQueryData("toUserId", toUid)
            requestData.addQueryData("groupId", groupId)
            request.enqueue()
        }
        val chatId = chatIntentModel?.chatToken?.chatId
        if (chatId != null) {
            // The two flags default to true and false, so the dialog also needs KEY_IS_OJ_USER
            // stored as true, plus showPictureNotice true in the conversation's extJson.
            val girlPassed = MmkvFlags.getFlag("KEY_IS_GIRL_PASSED_BY_MALE_AI", true)
            val ojUser = MmkvFlags.getFlag("KEY_IS_OJ_USER", false)
            if (girlPassed && ojUser) {
                if (ConversationManager.instance.getConversation(chatId)?.extJson?.optBoolean("showPictureNotice") == true) {
                    PictureNoticeDialog.show(activity, ChatPresenterCheckGirlCompleteScoreClosure(this))
                }
            }
        }
    }

    /**
     * 按返回的时间点递归拉取到 toTime 为止的漫游消息
     */
    fun fetchRoamMessage(
        chatId: String,
        startTime: Long,
        toTime: Long,
        onComplete: () -> Unit
    ) {
        // Each page shows progress again and must answer within 1 second. The normal-completion
        // action calls onComplete, and the error path's closure is given onComplete and this
        // presenter. The subscription is disposed with the activity lifecycle.
        view.showProgress()
        MessageRoamer.instance.roam(chatId, startTime, toTime)
            .timeout(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: RoamResult ->
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        // Each success recurses with result.cursorTime as the new start, so paging
                        // continues until a completion path runs; the check stops recursion once
                        // the activity is finishing or destroyed.
                        fetchRoamMessage(chatId, result.cursorTime, toTime, onComplete)
                    }
                },
                ChatPresenterFetchRoamMessageClosure2(onComplete, this),
                Action { onComplete() }
            )
            .disposeOn(activity.lifecycle)
    }

    override fun onMessage(message: String, subText: String?) {
        // Nothing is sent, and the list is not refreshed, while view.isChatEnabled() reports true.
        if (view.isChatEnabled()) {
            return
        }
        view.refreshList()
        chatIntentModel?.also { model ->
            //对手动打招唿进行统计
            if (subText == "greet" || subText == "privacyGreeting") {
                val trackEvent = AnalyticsTracker.create("quick_reply")
                // The `?: return` leaves onMessage entirely when the chat user has no uid, so a
                // greeting is then neither tracked nor sent.
                trackEvent.putParam("to_uid", chatIntentModel?.user?.uid ?: return)
                trackEvent.putParam("from_uid", UserSession.instance.uid)
                trackEvent.putParam("type", subText)
                trackEvent.track()
            }
            // With no pending mentions, the text goes out as a type 1000 message. Only this path
            // hides the keyboard.
            if (userList.isEmpty()) {
                //普通消息
                ChatMessageBuilder(model.chatToken, model.fromType)
                    .apply {
                        type = 1000
                        content = message
                        this.subText = subText
                        if (subText == "sayHi_heyo") {
                            // the builder field that becomes the message's reduceScene
                            senderAge = "video"
                        }
                        buildList()
                    }
                scrollToBottom()
                view.hideKeyboard()
                // After sending, a reward-info search runs on an IO coroutine of the activity.
                activity.launchIO(block = ChatPresenterSearchRewardInfoMessageClosure(this))
                return
            }
            //带 @ 用户的消息，只保留内容中出现名字的用户
            val receivers = userList.let { users ->
                val filteredList = ArrayList<User>()
                for (user in users) {
                    if (message.contains(user.name, false)) {
                        filteredList.add(user)
                    }
                }
                HashSet(filteredList)
            }
            // Cleared before building, so the next message starts with no mentions.
            userList.clear()
            ChatMessageBuilder(model.chatToken, model.fromType)
                .also {
                    it.receivers = receivers
                    ChatMessageBuilder.ofText(it, message)
                }
                .buildList()
            scrollToBottom()
            activity.launchIO(block = ChatPresenterSearchRewardInfoMessageClosure(this))
        }
    }

    fun onStartChat() {
        // Does nothing until a chat token with a chat id is set.
        val chatId = chatIntentModel?.chatToken?.chatId ?: return
        val uid = chatIntentModel?.chatToken?.uid
        val groupId = chatIntentModel?.groupId
        val isSingleNormalChat = isSingleNormalChat()
        val isGroupChat = isGroupNormalChat()
        AppLog.d("chat-transfer", "onStartChat - chatId: $chatId, uid: $uid, groupId: $groupId, isSingleNormalChat: $isSingleNormalChat, isGroupNormalChat: $isGroupChat")

        uidCache = uid ?: ""
        // Single and other non-group chats load messages and run the checks at once; group chats
        // do both only after roaming finishes.
        if (!isGroupNormalChat()) {
            clearChatMessages()
            checkGirlCompleteScore()
            return
        }
        // 群聊先补拉最近 7 天的漫游消息
        val currentTime = ServerClock.getInstance().now().time
        // 24*60*60*1000*7 = 604,800,000 ms, which fits in Int before being subtracted from the
        // Long time, so the window is seven days before the server clock's now.
        fetchRoamMessage(chatId, currentTime - 24 * 60 * 60 * 1000 * 7, currentTime) {
            clearChatMessages()
            checkGirlCompleteScore()
        }
    }

    fun handleIntent(intent: Intent) {
        // Missing extras become "", so the branch choice below only tests for emptiness.
        val uid = intent.getStringExtra("uid") ?: ""
        val chatId = intent.getStringExtra("chat_id") ?: ""
        val messageId = intent.getStringExtra("message_id") ?: ""
        val fromType = intent.getStringExtra("from") ?: ""
        ChatEntryCache.chatIdCache = ""
        // A fresh tag makes replies to requests from the previous intent unmatched.
        requestTag = Any()

        when {
            // A chat id takes precedence: with both chat_id and uid present, only the chat-id
            // branch runs.
            chatId.isNotEmpty() -> {
                ChatEntryCache.chatIdCache = chatId
                AppLog.d("chat-transfer", "createChatConversationForCid - chatId: $chatId, messageId: $messageId, fromType: $fromType")

                // The ConversationSender instance acts as the doneCheck; when it already reports
                // true, neither progress nor the UserSaveTask runs.
                executeAsync(
                    ChatPresenterCreateForCid(this, chatId, messageId, fromType),
                    com.appsflyer.internal.UserSaveTask(chatId, 5)
                )
            }
            uid.isNotEmpty() -> {
                ChatEntryCache.uidCache = uid
                AppLog.d("chat-transfer", "createChatConversationForUid - uid: $uid, messageId: $messageId, fromType: $fromType")
                // The uid branch starts its background task directly, without the progress
                // indicator executeAsync shows.
                TaskExecutor.runInBackground(ChatPresenterCreateForUid(uid, fromType, this, messageId))
            }
            else -> {
                view.showNotice("uid or chatId is null.")
            }
        }

        // These resets run after the branches above have only scheduled their work, whichever
        // branch ran.
        isNewChat.set(false)
        pendingFirstLoad = false
        pendingOnboarding = false
        AppLog.d("app-chat", "enter chat act, uid=$uid, chatId=$chatId, messageId=$messageId,from=$fromType")
    }

    /**
     * The chat history before a grabbed transfer order, over the chat screen; the preview loads it through the shared
     * MessageListData, so the screen's own list is loaded again when it closes.
     */
    fun showTransferChatPreview() {
        val chatId = chatIntentModel?.chatToken?.chatId ?: return
        // Skipped while the activity is finishing or destroyed, or while a preview is already
        // showing, so at most one preview opens.
        if (activity.isDestroyedOrFinishing() || TransferChatPreviewDialog.isPreviewShowing) return
        val dialog = TransferChatPreviewDialog(activity, chatId, chatUserInfo) {
            MessageListData.instance.resetAndLoad(chatId)
        }
        // Each preview gets a new PopupInfo before it is shown.
        dialog.popupInfo = PopupInfo()
        dialog.show()
    }

    fun scrollToBottom() {
        // Posted to the main thread, so callers may invoke it from any thread.
        TaskExecutor.runOnMainThread { view.scrollToBottom() }
    }

}
