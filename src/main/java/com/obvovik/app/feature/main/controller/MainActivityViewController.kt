/*
 * Builds and drives the main screen's bottom-tab pager. The init block picks one of two four-page
 * layouts from a stored flag, wires the five bottom buttons to this controller, fires startup
 * requests and selects the starting tab through a posted button click. Checking a button moves the
 * pager and sets currentIndex, and every step after that reads the index to decide which floating
 * entries, dialogs and badges show, so the index must be updated first. The click callback
 * refreshes the page behind a button. Exposed-entry visibility lives in
 * LoginStateHolder.stateFlow, where a Hide state wraps the state it hid so that state can come
 * back later.
 */
package com.obvovik.app.feature.main.controller

import android.os.Bundle
import android.os.Looper
import android.view.View
import logging.LogUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AppLog
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.data.AppStateData
import com.obvovik.app.event.AppUpgradeJsonEvent
import com.obvovik.app.event.main.BindInviteJsonEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.AccountVerityJsonEvent
import com.obvovik.app.feature.conversation.ConversationFragment
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.fate.TempFragment
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import com.obvovik.app.feature.main.activity.BaseMainActivity
import com.obvovik.app.feature.main.dialog.SuperExposureDialog
import com.obvovik.app.feature.main.handler.MainConversationUnreadHintViewHandler
import com.obvovik.app.feature.main.mine.MineFragment
import com.obvovik.app.feature.moment.fragment.LikesFragment
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.feature.alvorix.dialog.AlvoRixRewardDialog
import com.obvovik.app.feature.alvorix.entity.RecruitInfoEntity
import com.obvovik.app.feature.serverpush.event.ShowNewUserFeedbackDialogEvent
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.feature.view.ImageCheckableAnimButton
import com.obvovik.app.feature.view.MainBottomAnimButton
import com.obvovik.app.feature.lantaren.entity.RoomHomeAdEvent
import com.obvovik.app.feature.lantaren.fragment.PartyLobbyFragment
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.util.extension.launchInScope
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.remoteconfig.RemoteConfigClient
import com.obvovik.heyo.R
import app.support.UserSession
import app.config2.ApiUrls
import app.ui.binding.ActivityMainBinding
import app.dispatch.FileUriConverter
import app.fragment.base.BaseFragment as RefreshableFragment
import guard.MainConfig
import app.message.query2.ConversationManager
import app.idle.ConversationCleaner
import app.idle.PageChangeForwarder
import app.net.request.ApiRequest
import app.ui.list.TitledFragmentPagerAdapter
import push.FcmTokenHandler
import app.state3.LoginStateHolder
import com.blankj.utilcode.util.KeyboardUtils
import app.threadmonitor.TaskExecutor
import app.click.setClickAction as clickAction
import app.click.isDestroyedOrFinishing as isInvalid
import app.state2.ViewState
import app.util2.hide
import app.util2.setGone
import app.util2.setOnClick
import app.util2.setVisible
import kotlinx.coroutines.Job

/**
 * Owns no lifecycle of its own: it is built with the activity's binding and optional saved bundle,
 * and registers itself as both the checked and click listener of every bottom button.
 */
class MainActivityViewController(
    val activity: FragmentActivity,
    bundle: Bundle?,
    val viewBinding: ActivityMainBinding,
) : MainBottomAnimButton.OnMainBottomClickListener, MainBottomAnimButton.OnCheckedChangeListener {

    /**
     * Passed as the owner object of the JsonEventRequest instances created here, the invite
     * binding and the message-tab popup request.
     */
    val lock = Any()
    /**
     * Pager pages in tab order; index 2 is always the conversation page and index 3 the mine page,
     * while indexes 0 and 1 depend on lantaRenEnabled.
     */
    val fragments = arrayListOf<Fragment>()

    /**
     * Held until the user is on tab 0 or 2, where showFeedbackUserDialog can consume it; it is
     * cleared only once the dialog has been shown.
     */
    var feedbackEvent: ShowNewUserFeedbackDialogEvent? = null
    var pendingFlag = false
    /**
     * Source for updateReceptionistFloatView; while null the receptionist float is left as it is
     * on tabs 2 and 3.
     */
    var userExtendEvent: UserExtendEvent? = null

    /**
     * Read once, when the controller is built, so changing the stored flag only takes effect the
     * next time the main screen is created.
     */
    var lantaRenEnabled = MMKV.defaultMMKV().getBoolean("key_main_lantaren", false)
    /**
     * Pager index of the likes page: 0 when the party layout is on, 1 otherwise.
     */
    var primaryTabIndex: Int = 0
    var currentIndex: Int = 0
    /**
     * Pager index of the party page; it is only meaningful when lantaRenEnabled is true.
     */
    var partyTabIndex = 0

    var exposedEntryJob: Job? = null
    var exposedConditionJob: Job? = null

    /**
     * Kept as a Lazy so the handler is created on first use; init reaches it when it adds the
     * lifecycle observer, so it exists after construction.
     */
    val unreadHintLazy = lazy {
        MainConversationUnreadHintViewHandler(activity, viewBinding.viewUnread)
    }
    val unreadHintHandler by unreadHintLazy
    var isNewRegister = activity.intent.getBooleanExtra("isNewRegister", false)

    /**
     * Bundle.getInt returns 0 for a missing key, so the elvis fallback applies only to a null
     * bundle: with the party layout and no bundle the start tab is 1 (party), and with a bundle
     * lacking "index" it is 0.
     */
    init {
        if (lantaRenEnabled) {
            currentIndex = bundle?.getInt("index") ?: 1
        } else {
            currentIndex = bundle?.getInt("index") ?: 0
        }
        val defaultCheckedButton = currentIndex

        val labels = arrayListOf<CharSequence>()

        // One shared Bundle instance is set as the arguments of four fragments, each reading the
        // starting index from it.
        val initBundle = Bundle()
        initBundle.putInt("index", defaultCheckedButton)
        fun createTempFragment() = TempFragment()
        fun createLikeFragmentInstance() = LikesFragment()
        fun createConversationFragmentInstance() = ConversationFragment()
        fun createMineFragmentInstance() = MineFragment()
        fun createPartyLobbyFragment(defaultPageIndex: Int) = PartyLobbyFragment().apply {
            arguments = Bundle().apply {
                putInt("key_page_index", defaultPageIndex)
            }
        }

        val tempFragment = createTempFragment()
        val likeFragment = createLikeFragmentInstance()
        val conversationFragment = createConversationFragmentInstance()
        val mineFragment = createMineFragmentInstance()
        PartyLobbyFragment()
        val partyLobbyFragment = createPartyLobbyFragment(1)

        tempFragment.arguments = initBundle
        likeFragment.arguments = initBundle
        conversationFragment.arguments = initBundle
        mineFragment.arguments = initBundle

        labels.clear()
        fragments.clear()
        // The party layout puts likes at 0 and party at 1 and shows the party button; the other
        // layout puts the temp page at 0 and likes at 1. Either way message and mine are appended
        // as pages 2 and 3.
        if (lantaRenEnabled) {
            primaryTabIndex = 0
            partyTabIndex = 1
            labels.add("moment")
            labels.add("party")
            fragments.add(likeFragment)
            fragments.add(partyLobbyFragment)
            viewBinding.bottomButtonParty.setVisible()
            viewBinding.bottomButtonTemp.hide()
        } else {
            primaryTabIndex = 1
            labels.add("fate")
            labels.add("moment")
            fragments.add(tempFragment)
            fragments.add(likeFragment)
            viewBinding.bottomButtonParty.hide()
            viewBinding.bottomButtonTemp.setVisible()
        }
        labels.add("message")
        labels.add("mine")
        fragments.add(conversationFragment)
        fragments.add(mineFragment)
        val fragmentManager = activity.supportFragmentManager
        val pagerAdapter = TitledFragmentPagerAdapter(fragmentManager, fragments, labels)
        // An offscreen limit equal to the page count keeps all four pages alive, so switching tabs
        // does not recreate them.
        with(viewBinding.mainViewPager) {
            setSmoothScroll(false)
            offscreenPageLimit = fragments.size
            adapter = pagerAdapter
            addOnPageChangeListener(PageChangeForwarder(pagerAdapter))
        }
        // The starting tab is chosen by a posted click, not by setting the pager, so the same
        // checked-change path runs; posting it lets the listeners attached just below be in place
        // when the click fires.
        postTabAction(currentIndex)
        viewBinding.bottomButtonTemp.setOnCheckedChangeListener(this@MainActivityViewController)
        viewBinding.bottomButtonTemp.setOnMainBottomClickListener(this@MainActivityViewController)
        viewBinding.bottomButtonLike.setOnCheckedChangeListener(this@MainActivityViewController)
        viewBinding.bottomButtonLike.setOnMainBottomClickListener(this@MainActivityViewController)
        viewBinding.bottomButtonParty.setOnCheckedChangeListener(this@MainActivityViewController)
        viewBinding.bottomButtonParty.setOnMainBottomClickListener(this@MainActivityViewController)
        viewBinding.bottomButtonMessage.setOnCheckedChangeListener(this@MainActivityViewController)
        viewBinding.bottomButtonMessage.setOnMainBottomClickListener(this@MainActivityViewController)
        viewBinding.bottomButtonMine.setOnCheckedChangeListener(this@MainActivityViewController)
        viewBinding.bottomButtonMine.setOnMainBottomClickListener(this@MainActivityViewController)

        viewBinding.clGetCoin.clGetCoin.clickAction(MainActivityViewControllerInitBindClosure)
        with(viewBinding.ivPartyEnter) {
            setOnClick(MainActivityViewControllerInitBindClosure2(this@MainActivityViewController))
        }
        viewBinding.clGetReward.clickAction(MainActivityViewControllerInitBindClosure3)
        viewBinding.imgExposed.clickAction(MainActivityViewControllerInitBindClosure4)

        // The tip defaults to visible and is hidden when the mine tab is checked.
        viewBinding.beautyTips.setVisible(MMKV.defaultMMKV().getBoolean("show_beauty_tip", true))
        requestPermissionConfig()
        // Queued at startup and set to post its event on failure as well, so subscribers see both
        // outcomes.
        ApiRequest<AccountVerityJsonEvent>(Any(), AccountVerityJsonEvent::class.java).apply {
            request.setPostEventWhenFail(true)
            requestData.setRequestUrl(ApiUrls.ojAccountVerifyInfoUrl)
            request.enqueue()
        }
        // Any error while fetching the messaging token is swallowed so the rest of the screen
        // setup still runs.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenHandler.listener)
        } catch (e: Throwable) {
        }
        ApiRequest<AppUpgradeJsonEvent>(Any(), AppUpgradeJsonEvent::class.java).apply {
            request.setPostEventWhenFail(true)
            requestData.setRequestUrl(ApiUrls.upgradeCheckUrl)
            request.enqueue()
        }
        // Both exposed-entry jobs start only for female users; the job already in the field is
        // handed to the new closure before the field is replaced.
        if (UserSession.instance.user.isFemale) {
            val previousJob = exposedEntryJob
            exposedEntryJob =
                activity.lifecycleScope.launchIOWithHandler(
                    block = MainActivityViewControllerRegisterExposedEntryUiStateChangedJobClosure(previousJob, this)
                ) as Job
        }
        if (UserSession.instance.user.isFemale) {
            val previousJob = exposedConditionJob
            exposedConditionJob = activity.lifecycleScope
                .launchInScope(MainActivityViewControllerRegisterExposedEntryConditionChangedJobClosure(previousJob, this))
        }
        // Events are bound with the activity as container, so delivery follows the activity rather
        // than this controller.
        AppEventBus.bindContainerAndHandler(activity, MainActivityViewControllerInitEventClosure(this))

        //绑定邀请
        val installReferrer = MMKV.defaultMMKV().getString("key_install_referrer", "")
        // Invite binding runs only when a referrer string was stored; an empty or null value sends
        // nothing.
        installReferrer?.takeIf { it.isNotEmpty() }?.let {
            val request = JsonEventRequest(lock, BindInviteJsonEvent::class.java)
            request.requestData.run {
                addQueryData("inviteCode", installReferrer)
                setRequestUrl(ApiUrls.quickLoginV2Url)
            }
            request.enqueue()
        }
        AppStateData.instance.reportGenderProperty()
        // The cleaner runs when the main looper's queue becomes idle, not right away.
        Looper.myQueue().addIdleHandler(ConversationCleaner)

        ConversationListData.instance.reload()
        // Registering the hint handler as a lifecycle observer forces the lazy handler to be
        // created here.
        activity.lifecycle.addObserver(unreadHintHandler)
        unreadHintHandler.recordShownToday()
    }

    /**
     * The server locks chat with the listed users until the user pays: the lock-pay page of the
     * first one opens, with the page address the server gave (as the heyo controller does).
     */
    fun onChatForbidsUpdated(chatForbids: List<Long>, event: UserExtendEvent) {
        if (activity.isInvalid) {
            return
        }
        // Only the first forbidden uid opens a page; an empty list returns without doing anything.
        val uid = chatForbids.firstOrNull() ?: return
        val user = com.obvovik.base.data.UserInfoDataProvider.ensureAndGetUser(uid.toString())
        Router.getInstance().openUserLockPay(activity, user, event.userExtendEntity.forbidUrl)
    }

    /**
     * The dialog is deferred until the activity is resumed, and only tab 0 ("home_page") or tab 2
     * ("im_page") shows it; on tab 1 or 3 the event stays pending for a later tab change.
     */
    fun showFeedbackUserDialog() {
        val curEvent = feedbackEvent ?: return
        activity.lifecycleScope.launchWhenResumed {
            if (activity.isInvalid()) {
                return@launchWhenResumed
            }
            LogUtil.logD("mCurrentIndex: ", currentIndex, "ShowNewUserFeedbackDialogEvent")
            val markId = when (currentIndex) {
                0 -> "home_page"

                2 -> "im_page"

                else -> return@launchWhenResumed
            }
            NewUserFeedbackDialog.show(activity, markId, curEvent)
            feedbackEvent = null
        }
    }

    /**
     * Maps a tab index to the button that owns it in the current layout and clicks that button
     * after 10 ms; an index outside 0 to 3 does nothing.
     */
    fun postTabAction(index: Int) {
        if (lantaRenEnabled) {
            when (index) {
                0 -> TaskExecutor.postDelayed({ viewBinding.bottomButtonLike.performClick() }, 10)
                1 -> TaskExecutor.postDelayed({ viewBinding.bottomButtonParty.performClick() }, 10)
                2 -> TaskExecutor.postDelayed({ viewBinding.bottomButtonMessage.performClick() }, 10)
                3 -> TaskExecutor.postDelayed({ viewBinding.bottomButtonMine.performClick() }, 10)
            }
        } else {
            when (index) {
                0 -> TaskExecutor.postDelayed({ viewBinding.bottomButtonTemp.performClick() }, 10)
                1 -> TaskExecutor.postDelayed({ viewBinding.bottomButtonLike.performClick() }, 10)
                2 -> TaskExecutor.postDelayed({ viewBinding.bottomButtonMessage.performClick() }, 10)
                3 -> TaskExecutor.postDelayed({ viewBinding.bottomButtonMine.performClick() }, 10)
            }
        }
    }

    /**
     * Starts a conversation list load and parses the remote permission setting as a JSON list.
     */
    fun requestPermissionConfig() {
        ConversationManager.loadConversationList()
        val listJsonData = JsonData.create(
            RemoteConfigClient.instance.getString("URL_PERMISSION_KEY")
        )
        listJsonData.asList { it.toString() }
    }

    fun updateWeightingPacketView(show: Boolean) {
        // The shown flag is stored per user by prefixing the uid to the key.
        val dialogKey = UserSession.instance.uid + "key_show_weighting_packet_dialog"
        val hasShownDialog = MMKV.defaultMMKV().getBoolean(dialogKey, false)
        // The dialog shows only when the float is wanted, the flag has not been set and the user
        // is on message (2) or mine (3).
        if (show && !hasShownDialog && (currentIndex == 3 || currentIndex == 2)) {
            SuperExposureDialog.show()
        }
        val targetState = ViewState.ShowByWeightingPacket
        if (show) {
            val current = LoginStateHolder.stateFlow.value
            // A no-reply-conversation state takes precedence: while it is current, or is the state
            // a Hide wraps, the weighting-packet state is not applied.
            if (current is ViewState.ShowByNoRelyConversation) {
                return
            }
            if (current is ViewState.Hide && current.fromState is ViewState.ShowByNoRelyConversation) {
                return
            }
            LoginStateHolder.stateFlow.value = targetState
        } else {
            //hide buoy
            val current = LoginStateHolder.stateFlow.value
            // Hiding only wraps the weighting-packet state itself, so the tab switch can later
            // restore it from Hide.fromState; any other state is logged and left unchanged.
            if (current == targetState) {
                LoginStateHolder.stateFlow.value = ViewState.Hide(current)
            } else {
                AppLog.d(
                    "hideExposedEntry",
                    "currentExposedEntryUiState($current) != fromState($targetState)"
                )
            }
        }
        AppLog.d(
            "updateWeightingPacketView",
            "showfloat $show  showDialog key:$dialogKey value: $hasShownDialog"
        )
    }

    /**
     * Example: with status "wait_apply_charm_member" the coin entry shows on tab 2 or 3 and is
     * hidden on 0 or 1; any other status hides it on every tab.
     */
    fun updateRecruitEntryVisibility() {
        if (MMKV.defaultMMKV().getString("key_recruit_status", "") == "wait_apply_charm_member" && (currentIndex == 3 || currentIndex == 2))
            viewBinding.clGetCoin.clGetCoin.setVisible() else viewBinding.clGetCoin.clGetCoin.hide()
    }

    /**
     * A flowKey of "start" also opens the reward dialog; the reward icon shows on tab 2 or 3
     * whenever flowKey is non-empty, and the image is loaded even when the view is hidden.
     */
    fun updateAlvoRixFirstState(info: RecruitInfoEntity) {
        if (activity.isInvalid()) {
            return
        }
        with(viewBinding) {
            if (info.flowKey == "start") {
                AlvoRixRewardDialog.show(info)
            }
            val visible = (currentIndex == 3 || currentIndex == 2) && info.flowKey != ""
            clGetReward.setVisible(visible)
            Glide.with(clGetReward).load(info.icon).into(clGetReward)
            AppLog.logInfo(
                "app-main",
                "updated new girl first state, showIcon: $visible, info: $info"
            )
        }
    }

    /**
     * Off tabs 2 and 3 the float is hidden at once, so that step does not depend on the extend
     * event being present.
     */
    fun updateReceptionistFloatView() {
        with(viewBinding) {
            if (currentIndex != 3 && currentIndex != 2) {
                receptionist.root.hide()
                return
            }
            val model = userExtendEvent ?: return
            val info = model.userExtendEntity ?: return
            // The click handler is rebound on every call and opens the entity's url with
            // "?from=buoy" appended.
            receptionist.root.clickAction {
                Router.getInstance().openWeb(activity, info.url + "?from=buoy")
            }
            receptionist.root.setVisible(info.hasIconShow())
            receptionist.ivNew.setVisible(info.isFirst())
            receptionist.ivMission.setGone(info.isFirst())
            // The count shows only when both values are present; the first-time state shows the
            // video count and later states the mission count.
            receptionist.tvNumber.setVisible(info.videoNum.isNotEmpty() && info.missionNumber.isNotEmpty())
            receptionist.tvNumber.text = if (info.isFirst()) info.videoNum else info.missionNumber
            AppLog.logInfo("app-main", "updated new girl second state, info: $info")
        }
    }

    /**
     * Ignored while MainConfig.isConfigIgnored is set or, in a BaseMainActivity, until its last
     * fragment has loaded.
     */
    override fun onMainBottomClick(button: MainBottomAnimButton, isChanged: Boolean) {
        if (MainConfig.isConfigIgnored) {
            return
        }
        if (activity is BaseMainActivity && !(activity as BaseMainActivity).isLastFragmentLoaded()) {
            return
        }
        when (button.id) {
            // The temp button is visible only in the layout without the party tab, where the temp
            // page is at index 0.
            R.id.bottom_button_temp -> {
                (fragments[0] as RefreshableFragment).refresh()
            }

            R.id.bottom_button_like -> {
                (fragments[primaryTabIndex] as RefreshableFragment).refresh()
            }

            R.id.bottom_button_party -> {
                (fragments[partyTabIndex] as RefreshableFragment).refresh()
            }

            R.id.bottom_button_message -> {
                // When isChanged is false the message button only requests the room popup event
                // and skips the refresh.
                if (!isChanged) {
                    val request = JsonEventRequest(lock, RoomHomeAdEvent::class.java)
                    val requestData = request.requestData
                    request.setPostEventWhenFail(true)
                    requestData.setRequestUrl(ApiUrls.roomGameShowIndexPopUrl)
                    request.enqueue()
                    return
                }
                (fragments[2] as RefreshableFragment).refresh()
            }

            R.id.bottom_button_mine -> {
                (fragments[3] as RefreshableFragment).refresh()
            }
        }
    }

    /**
     * Runs only for a button becoming checked, with the same config and fragment-loaded guards as
     * the click callback.
     */
    override fun onCheckedChanged(animButton: MainBottomAnimButton, isChecked: Boolean) {
        if (MainConfig.isConfigIgnored) {
            return
        }
        if (!isChecked) { // 不是选中的
            return
        }
        // In a BaseMainActivity whose last fragment has not loaded, the check is dropped without
        // changing the tab.
        if (activity is BaseMainActivity) {
            if ((activity as BaseMainActivity).isLastFragmentLoaded()) {
            } else {
                return
            }
        }
        when (animButton.id) {
            R.id.bottom_button_temp -> {
                // The temp page's timestamp is recorded before the pager moves to it.
                TempFragment.viewCreatedTime = System.currentTimeMillis()
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.setCurrentItem(0)
                currentIndex = 0
            }

            R.id.bottom_button_like -> {
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.setCurrentItem(primaryTabIndex)
                currentIndex = primaryTabIndex
            }

            R.id.bottom_button_party -> {
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.setCurrentItem(partyTabIndex)
                currentIndex = partyTabIndex
            }

            R.id.bottom_button_message -> {
                FileUriConverter.recordEvent("all_page_enter", "from_scenes", "Massage", "from_entrance", "tab")
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.setCurrentItem(2)
                // Copies the message button's bottom image into its inner image view when one is
                // set.
                val drawable = viewBinding.bottomButtonMessage.bottomImage
                if (drawable != null) {
                    viewBinding.bottomButtonMessage.findViewById<ImageCheckableAnimButton>(R.id.item_main_bottom_image).setImageDrawable(
                        drawable
                    )
                }
                // Entering the message tab reloads the conversation list and shows the unread
                // hint.
                ConversationListData.instance.reload()
                unreadHintHandler.showHint()
                currentIndex = 2
            }

            R.id.bottom_button_mine -> {
                KeyboardUtils.hideSoftInput(activity)
                viewBinding.mainViewPager.setCurrentItem(3)
                currentIndex = 3
                // Visiting the mine tab hides the beauty tip for the rest of this screen's life.
                viewBinding.beautyTips.visibility = View.GONE
            }
        }
        // Every check, even when the tab stays the same, reruns these steps with the new
        // currentIndex, which they all depend on.
        showFeedbackUserDialog()
        val showfloat = MMKV.defaultMMKV().getBoolean("key_show_weighting_packet_float", false)
        updateWeightingPacketView(showfloat)
        // On the message or mine tab, a hidden entry is restored to the state it hid. Elsewhere
        // the current state is wrapped in Hide, unless it is already a Hide.
        if (currentIndex == 3 || currentIndex == 2) {
            val current = LoginStateHolder.stateFlow.value
            if (current is ViewState.Hide) {
                current.fromState?.let {
                    LoginStateHolder.stateFlow.value = it
                }
            } else {
                // When the state is not a Hide, the exposed image is made visible directly without
                // touching the flow.
                viewBinding.imgExposed.setVisible()
            }
        } else {
            val current = LoginStateHolder.stateFlow.value
            if (current !is ViewState.Hide) {
                LoginStateHolder.stateFlow.value = ViewState.Hide(current)
            }
        }
        updateRecruitEntryVisibility()
        AlvoRixData.recruitInfo?.let { updateAlvoRixFirstState(it) }

        // Marks only the button that fired as selected, clearing the other four, including the one
        // hidden by the layout.
        with(viewBinding) {
            bottomButtonTemp.isSelected = bottomButtonTemp.id == animButton.id
            bottomButtonLike.isSelected = bottomButtonLike.id == animButton.id
            bottomButtonParty.isSelected = bottomButtonParty.id == animButton.id
            bottomButtonMessage.isSelected = bottomButtonMessage.id == animButton.id
            bottomButtonMine.isSelected = bottomButtonMine.id == animButton.id
        }
        updateReceptionistFloatView()
        // Only the layout without the party tab controls this entry: it shows on the message tab
        // when the stored showLantaRen setting is true.
        if (!lantaRenEnabled) {
            viewBinding.ivPartyEnter.setVisible(
                UserExtra.getInstance().showLantaRen && currentIndex == 2
            )
        }
    }
}
