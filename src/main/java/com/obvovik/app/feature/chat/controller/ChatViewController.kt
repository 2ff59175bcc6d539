package com.obvovik.app.feature.chat.controller

import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.query2.ConversationManager
import app.chat.handlers.ChatBackspaceKeyListener
import app.chat.handlers.ChatFocusChangeListener
import app.chat.handlers.ChatGestureTouchListener
import app.chat.handlers.ChatInputTextWatcher
import app.chat.handlers.ChatPageLoadTask
import app.chat.handlers.ChatScrollToBottomTask
import app.chat.handlers.ChatTitleUpdateTask
import app.chat.handlers.ChatTouchListener
import app.chat.handlers.DeferredRunnable
import app.chat.handlers.KeyboardLayoutListener
import app.chat.holder.ChatViewHolderRegistry
import app.chat.intent.ChatIntentModel
import app.chat.message6.BaseChatMessage
import app.chat.sync.LoadState
import app.chat2.ChatView
import app.entity.Conversation
import app.statement.StatementItem
import app.threadmonitor.TaskExecutor
import app.ui.binding.ActivityAmoChatBinding
import app.ui.drag.ListDiffer
import app.util2.ViewUtils
import chatstate.ChatPanelState
import com.android.billingclient.api.AnalyticsLogger
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.event.chat.AmoQuickStatementsEvent
import com.obvovik.app.event.chat.ChatCallAgainClickEvent
import com.obvovik.app.event.chat.FeedbackTipsStatusEvent
import com.obvovik.app.event.chat.IntimacyInfoJsonEvent
import com.obvovik.app.event.chat.QuickStatementsEventNew
import com.obvovik.app.event.chat.QuickStatementsEventNew.QuickStatement
import com.obvovik.app.event.chat.SetRecommendJsonEvent
import com.obvovik.app.event.chat.relationship.ReceiveDepthRelationshipEvent
import com.obvovik.app.feature.chat.activity.ChatActivity
import com.obvovik.app.feature.chat.adapter.QuickReplyMessageAdapter
import com.obvovik.app.feature.chat.dialog.DeepRelationshipTipDialog
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.chat.model.GirlGiftGuideEvent
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import com.obvovik.app.feature.chat.model.relationship.DepthInfo
import com.obvovik.app.feature.chat.presenter.ChatPresenter
import com.obvovik.app.feature.videocall.dialog.ChatCallMenuDialog
import com.obvovik.app.media.selector.MediaSelector
import app.click.isDestroyedOrFinishing
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.util.extension.launchIOWithHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.obvovik.app.data.AnimRemoteData
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The view side of the 1:1 chat screen: owns the screen binding, the message list, the input bar,
 * the quick statements, the gift animations and the tips around them, and forwards user actions to
 * [ChatPresenter]. Created by [ChatActivity.getViewController], which forwards its lifecycle.
 */
class ChatViewController(
    val activity: ChatActivity,
    val binding: ActivityAmoChatBinding
) : ChatView {

    val presenter = ChatPresenter(this, activity)

    /** The chat the screen shows (peer user, group id, source); null until the intent is handled. */
    var adapterListener: ChatIntentModel? = null
    var chatUserInfo: ChatUserInfo? = null
    var depthInfo: DepthInfo? = null

    /** The message list adapter; its view types come from [ChatViewHolderRegistry]. */
    val messageList = ListDiffer()
    var chatState: LoadState? = null
    @JvmField var unreadCount = 0
    var pendingCount = 0

    /** Dismissal job of the gift tip bubble (tvGiftTip). */
    var chatRecyclerItemAnimator: Job? = null
    /** Dismissal job of the gift wall tip bubble (tvGiftWallTips). */
    var chatItemAnimator: Job? = null
    /** The pending "show voice tip again" timer. */
    var chatSubscription: Disposable? = null

    /** Quick statements from the server and the index of the one shown (cycled by the refresh icon). */
    var quickStatements: List<QuickStatement> = emptyList()
    var maxInputLength = 0
    val quickReplyAdapter = QuickReplyMessageAdapter(false)

    /** Gift animations wait here while one is playing. */
    val isActive = AtomicBoolean(false)
    val pendingEvents = ConcurrentLinkedQueue<NormalGift>()

    var isCountDownRunning = false
    var isPpvGuideShown = false
    private var autoReview = false
    private var panelState: ChatPanelState = ChatPanelState.None

    val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            resetState()
            return false
        }
    })

    init {
        initView()
        initBind()
        presenter.handleIntent(activity.intent)
    }

    //region setup

    private fun initView() {
        ChatViewHolderRegistry.registerViewHolders(messageList)
        binding.messageRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.messageRecyclerview.adapter = messageList
        binding.rvQuickStatements.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvQuickStatements.adapter = quickReplyAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            TaskExecutor.post(ChatPageLoadTask(0, this, binding))
        }
        binding.tvNotification.setOnClickInterceptListener(ChatViewControllerInitViewClosure1x1)
        binding.imgCloseNotificationTip.setOnClickInterceptListener(ChatViewControllerInitViewClosure1x2(binding))
        binding.intimacyBubbleView.setClickViewCallback(ChatViewControllerInitViewClosure1x3(this))
        binding.ibSelroViaEntry.setOnClickInterceptListener(ChatViewControllerInitViewClosure2(this))
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this, 0))
    }

    private fun initBind() {
        binding.toolbar.toolbarBack.setOnClickListener {
            ChatViewControllerInitBindClosure(this).invoke(it)
            activity.onBackPressed()
        }
        binding.toolbar.toolbarMore.setOnClickInterceptListener(ChatViewControllerInitBindClosure2(this))
        binding.toolbar.iconVoice.setOnClickInterceptListener(ChatViewControllerInitBindClosure3(this))
        binding.sendButton.setOnClickInterceptListener(ChatViewControllerInitBindClosure12(this))
        binding.tvGiftWallTips.setOnClickInterceptListener(ChatViewControllerInitBindClosure13(this))
        binding.tvGiftTip.setOnClickInterceptListener(ChatViewControllerInitBindClosure14(this))
        binding.imgGift.setOnClickInterceptListener(ChatViewControllerInitBindClosure15(this))
        binding.emoji.setOnClickInterceptListener(ChatViewControllerInitBindClosure16(this))
        binding.tvQuickReply.setOnClickInterceptListener(ChatViewControllerInitBindClosure17(this))
        binding.ivQuickReplyRefreshTypeAll.setOnClickInterceptListener(ChatViewControllerInitBindClosure18(this))
        binding.imgRecordVoice.setOnClickInterceptListener(ChatViewControllerInitBindClosure21(this))
        binding.imgRecordVoice.setOnLongClickListener(RecordLongClickListener(this))
        binding.camera.setOnClickInterceptListener(ChatViewControllerInitBindClosure22(this))
        binding.vapAnimationView.setAnimListener(ChatViewControllerInitBindClosure24(this))
        binding.imgRefreshQuickStatements.setOnClickInterceptListener(ChatViewControllerInitBindClosure25(this))
        binding.tvReceive.setOnClickInterceptListener(ChatViewControllerInitBindClosure27(this))
        binding.clReceiveGift.setOnClickInterceptListener(ChatViewControllerInitBindClosure28(this))
        binding.imgSenderAvatar.setOnClickInterceptListener(ChatViewControllerInitBindClosure5(this))
        binding.matchAvatar.setOnClickInterceptListener(ChatViewControllerInitBindClosure6(this))
        binding.guideView.setOnClickListener(app.beauty.manager.ViewClickDispatcher2(this, 1))
        binding.editText.addTextChangedListener(ChatInputTextWatcher(this))
        binding.editText.setOnKeyListener(ChatBackspaceKeyListener(this))
        binding.editText.onFocusChangeListener = ChatFocusChangeListener(this)
        binding.messageRecyclerview.setOnTouchListener(ChatGestureTouchListener(this))
        binding.swipeRefreshLayout.setOnTouchListener(ChatTouchListener(this))
    }

    //endregion

    //region actions used by the closures

    fun logClick(msg: String) {
        AnalyticsLogger.log("ChatViewController", msg)
    }

    fun isChatEnded(): Boolean = chatUserInfo?.chatQuit == true

    /** True when sending is blocked: the chat has ended or the server says the user can't chat. */
    override fun isChatEnabled(): Boolean {
        val info = chatUserInfo ?: return false
        return info.chatQuit || !info.chatAuth.canChat && info.chatAuth.code != 0
    }

    fun isGiftWallEnabled(): Boolean = chatUserInfo?.giftInfo?.show == true

    fun hasEmojiTab(): Boolean = true

    fun hideGiftWallTips() {
        chatItemAnimator?.cancel()
        chatItemAnimator = null
        ViewUtils.hide(binding.tvGiftWallTips)
    }

    fun dismissGiftTips() {
        chatRecyclerItemAnimator?.cancel()
        chatRecyclerItemAnimator = null
        ViewUtils.hide(binding.tvGiftTip)
    }

    /** Shows the gift tip bubble, hidden again after three minutes. */
    fun delayDismissGiftTipsBubble(tip: String) {
        binding.tvGiftTip.text = tip
        ViewUtils.show(binding.tvGiftTip)
        chatRecyclerItemAnimator = activity.lifecycleScope.launchIOWithHandler(
            block = ChatViewControllerDelayDismissGiftTipsBubbleClosure(chatRecyclerItemAnimator, this)
        )
    }

    /** Shows one input panel (the emoji pager root) and hides the keyboard. */
    fun showPanel(panel: View) {
        KeyboardUtils.hideSoftInput(binding.editText)
        ViewUtils.show(binding.chatBottomEmojiLayout)
        ViewUtils.show(panel)
    }

    /** Back to the plain input state: panels closed, quick statements collapsed. */
    fun resetState() {
        ViewUtils.hide(binding.chatBottomEmojiLayout)
        setQuickStatementExpanded(false)
    }

    fun setQuickStatementExpanded(expanded: Boolean) {
        ViewUtils.setVisible(binding.quickStatement.root, expanded)
    }

    fun updateQuickStatementsView() {
        ViewUtils.setVisible(binding.rvQuickStatements, quickReplyAdapter.data.isNotEmpty())
        ViewUtils.setVisible(binding.imgRefreshQuickStatements, quickStatements.size > 1)
    }

    /** Sends the quick statement on show, the same for the receive button and its card. */
    fun dispatchAction() {
        val statement = quickReplyAdapter.data.firstOrNull() ?: return
        presenter.onMessage(statement.statement, statement.id)
    }

    /** The video/voice call sheet; a choice posts the same call event as the call-record rows. */
    fun showCallMenu() {
        if (adapterListener?.user == null || activity.isDestroyedOrFinishing()) return
        val dialog = ChatCallMenuDialog()
        dialog.listener = object : ChatCallMenuDialog.CallChargeProductListener {
            override fun onVideoCall() {
                ChatCallAgainClickEvent("videoCall").post()
            }

            override fun onVoiceCall() {
                ChatCallAgainClickEvent("voiceCall").post()
            }
        }
        dialog.show(activity.supportFragmentManager, "ChatCallMenuDialog")
    }

    fun hideMenu() {
        resetState()
        KeyboardUtils.hideSoftInput(binding.editText)
    }

    /** Plays a gift animation, or queues it while another plays. */
    fun playGiftAnimation(gift: NormalGift) {
        if (!isActive.compareAndSet(false, true)) {
            pendingEvents.offer(gift)
            return
        }
        app.click.setTag(binding.vapAnimationView, gift)
        ViewUtils.show(binding.vapAnimationView)
        AnimRemoteData.play(
            binding.vapAnimationView, binding.svgaAnimationView,
            gift, activity.lifecycle
        ) { success ->
            if (!success) {
                ChatViewControllerInitBindClosure24.resetAndPlayNext(this)
            }
        }
    }

    fun showMediaSelectorByType(which: Int) {
        // 0 image, 1 video, anything else (cancel) does nothing.
        val selector = MediaSelector.getInstance()
        selector.mediaType = when (which) {
            0 -> "image"
            1 -> "video"
            else -> return
        }
        selector.launch(1, false, 0, true)
    }

    /** Shows the "new message from someone else" prompt, or hides it for null. */
    fun notificationNewMessage(conversation: Conversation?) {
        val block = ChatViewControllerNotificationNewMessageClosure1x1(this, conversation)
        activity.lifecycleScope.launch(Dispatchers.Main) { block.invoke(this) }
    }

    fun updateNotificationBanner() {
        val last = (binding.messageRecyclerview.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        if (last >= messageList.itemCount - 1) {
            ViewUtils.hide(binding.tvNewMessageDisplay)
        }
    }

    fun updateChatUserInfo(info: ChatUserInfo) {
        chatUserInfo = info
        depthInfo = info.depthInfo
        binding.toolbar.root.setOnClickListener {
            ChatViewControllerUpdateChatUserInfoRefreshUserToolbarClosure1x4(info, this).invoke(it)
        }
        info.user?.let { showTitle(it.remark) }
        // Chat stopped at the intimacy cap until the deep relationship of the next level: the tip says so.
        val toUid = adapterListener?.user?.uid
        if (info.depthInfo.chatForbid && toUid != null) {
            DeepRelationshipTipDialog.show(toUid, adapterListener?.groupId, info.depthInfo.level)
        }
        ViewUtils.setVisible(binding.ibSelroViaEntry, info.privatePhotoEnable)
        ViewUtils.setVisible(binding.vSelroViaDot, info.privatePhotoNotice)
        if (info.giftInfo.show && info.giftInfo.giftWallShowTip.isNotBlank()) {
            TaskExecutor.post(GiftWallTipsTask(binding, info.giftInfo, this, 0))
        }
        activity.lifecycleScope.launchIOWithHandler(block = ChatViewControllerUpdateChatUserInfoClosure2x1(this))
        updateView()
    }

    fun updateView() {
        val info = chatUserInfo
        ViewUtils.setVisible(binding.imgGift, info != null && !isChatEnded())
        ViewUtils.setVisible(binding.tvEnable, isChatEnabled())
        info?.chatAuth?.let { binding.tvEnable.text = it.displayContent }
    }

    fun refreshListLater(list: List<BaseChatMessage>) {
        messageList.submitList(list, ChatViewControllerClosure2(AtomicReference(null), list, this))
    }

    //endregion

    //region ChatView

    override fun onDestroy() {
        ConversationManager.instance.onConversationClose(presenter.chatIntentModel?.chatToken)
        chatSubscription?.dispose()
        chatRecyclerItemAnimator?.cancel()
        chatItemAnimator?.cancel()
        pendingEvents.clear()
        binding.vapAnimationView.stopPlay()
    }

    override fun onNewIntent(intent: Intent) {
        presenter.handleIntent(intent)
    }

    override fun onPause() {
        KeyboardUtils.hideSoftInput(binding.editText)
    }

    override fun onResume() {
        presenter.fetchChatUserInfo()
    }

    override fun onStart() {
        presenter.onStartChat()
    }

    override fun onStop() {
        chatSubscription?.dispose()
    }

    override fun onIntimacyInfo(event: IntimacyInfoJsonEvent) {
        chatstate.IntimacyInfoStore.lastIntimacyEvent = event
        binding.intimacyBubbleView.invalidate()
    }

    override fun onDepthRelationship(event: ReceiveDepthRelationshipEvent) {
        presenter.fetchChatUserInfo()
    }

    override fun onSetRecommendJson(event: SetRecommendJsonEvent) {
        presenter.fetchChatUserInfo()
    }

    override fun onKeyboardHidden() {
        binding.intimacyBubbleView.setKeyboardHeight(0)
    }

    override fun onQuickStatement(event: QuickStatementsEventNew) {
        showQuickStatements(event)
    }

    override fun onFeedbackTips(event: FeedbackTipsStatusEvent) {
        refreshList()
    }

    override fun onAmoQuickStatement(event: AmoQuickStatementsEvent?) {
        activity.setLoadingDialogVisibility(false)
    }

    override fun onGiftJson(giftInside: NormalGift) {
        playGiftAnimation(giftInside)
    }

    override fun loadAvatar(urlStr: String) {
        binding.imgSenderAvatar.setImageURI(urlStr)
    }

    override fun onGirlGiftGuide(giftGuideEvent: GirlGiftGuideEvent) {
        ViewUtils.show(binding.imgGiftTipDot)
    }

    override fun onError(msg: String) {
        showToast(msg)
    }

    override fun onWarning(msg: String) {
        showToast(msg)
    }

    override fun getUnreadCount(): Int = unreadCount

    override fun setSelection(position: Int) {
        binding.messageRecyclerview.scrollToPosition(position)
    }

    override fun scrollToBottom() {
        binding.messageRecyclerview.post(ChatScrollToBottomTask(this))
    }

    override fun showToast(msg: String) {
        app.engine.ToastHelper.getInstance().show(msg, true)
    }

    override fun refreshList() {
        messageList.notifyDataSetChanged()
    }

    override fun finishActivity() {
        activity.finish()
    }

    override fun clearInputView() {
        binding.editText.setText("")
    }

    override fun isFinish(): Boolean = activity.isFinishing || activity.isDestroyed

    override fun showMessageList(
        list: List<BaseChatMessage>,
        sendPosition: Boolean,
        isDone: Boolean,
        code: Int,
        state: String
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = !isDone
        refreshListLater(list)
        if (sendPosition) {
            scrollToBottom()
        }
    }

    override fun notifyDataSetChanged() {
        messageList.notifyDataSetChanged()
    }

    override fun showTitle(content: String) {
        activity.runOnUiThread(ChatTitleUpdateTask(this, content, chatUserInfo?.nameColor == true))
    }

    override fun showQuickStatements(quickStatementsEvent: QuickStatementsEventNew) {
        quickStatements = quickStatementsEvent.list
        maxInputLength = 0
        quickReplyAdapter.setList(quickStatements.take(1))
        updateQuickStatementsView()
    }

    override fun showUserInfo(userInfo: ChatUserInfo) {
        updateChatUserInfo(userInfo)
    }

    override fun showDepthInfo(depthInfo: DepthInfo) {
        this.depthInfo = depthInfo
    }

    override fun closePanel() {
        resetState()
    }

    override fun canLoadMore(): Boolean {
        if (!binding.chatBottomEmojiLayout.isShown) return false
        resetState()
        return true
    }

    override fun showEmptyView() {
        resetState()
    }

    override fun isAutoReview(): Boolean = autoReview

    override fun showUserProfile(intentModel: ChatIntentModel) {
        adapterListener = intentModel
        intentModel.user?.let { showTitle(intentModel.chatTitle ?: it.remark) }
    }

    override fun onLoadState(state: LoadState) {
        chatState = state
        binding.swipeRefreshLayout.isRefreshing = state == LoadState.Loading
    }

    override fun hideProgress() {
        activity.setLoadingDialogVisibility(false)
    }

    override fun showProgress() {
        activity.setLoadingDialogVisibility(true)
    }

    override fun startAnimation() {
        binding.svgaAnimationView.startAnimation()
    }

    override fun showMessage(title: String?, content: String) {
        showToast(if (title.isNullOrEmpty()) content else "$title\n$content")
    }

    override fun showAvatar(content: String) {
        loadAvatar(content)
    }

    override fun showNotice(content: String) {
        binding.tvNotification.text = content
        ViewUtils.setVisible(binding.clNotification, content.isNotEmpty())
    }

    override fun showStatement(statementItems: List<StatementItem>) {
        ViewUtils.setVisible(binding.linQuickAndNextMessage, statementItems.isNotEmpty())
    }

    override fun stopAnimation() {
        binding.svgaAnimationView.stopAnimation()
    }

    override fun resetTitle() {
        showTitle(adapterListener?.chatTitle ?: "")
    }

    override fun updatePanelState(state: ChatPanelState) {
        panelState = state
        ViewUtils.setVisible(binding.camera, state == ChatPanelState.Both || state == ChatPanelState.FirstOnly)
        ViewUtils.setVisible(binding.imgGift, state == ChatPanelState.Both || state == ChatPanelState.SecondOnly)
    }

    override fun showGift(gift: NormalGift) {
        playGiftAnimation(gift)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.editText)
    }

    override fun onChatIntentModelChanged(model: ChatIntentModel) {
        showUserProfile(model)
    }

    //endregion

    companion object {
        /** Steps of the bottom-bar reveal, one frame apart (DeferredRunnable runs the next one). */
        @JvmStatic
        fun animateStep(controller: ChatViewController, binding: ActivityAmoChatBinding, step: Int) {
            if (step > 3) return
            binding.bottomLayout.alpha = step / 3f
            binding.bottomLayout.post(DeferredRunnable(step, controller, binding))
        }

        /** Loads the next page of older messages (pull to refresh). */
        @JvmStatic
        fun loadPage(controller: ChatViewController, binding: ActivityAmoChatBinding, page: Int) {
            val chatId = controller.adapterListener?.chatToken?.chatId ?: return
            binding.swipeRefreshLayout.isRefreshing = true
            com.obvovik.app.feature.chat.data.MessageListData.instance.loadChatPage(chatId, false)
        }

        /** The bottom bar is shown once the chat is known, and runs its reveal from step 0. */
        @JvmStatic
        fun handleBottomLayout(controller: ChatViewController, binding: ActivityAmoChatBinding) {
            ViewUtils.show(binding.bottomLayout)
            animateStep(controller, binding, 0)
        }
    }
}
