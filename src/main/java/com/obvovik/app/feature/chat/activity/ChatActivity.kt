/*
 * Runs the chat screen: it builds a ChatView controller in setupViews, passes each lifecycle
 * callback on to it, and offers an in-app purchase path. A ClickBuyProductEvent starts that path.
 * The SKU is looked up with Google Billing, stored in skuDetailsCache, and then the server is
 * asked for pay ways. The PayWayListEvent that answers reads that cache to launch payment, so the
 * SKU lookup must finish before the pay-way reply is handled. The lifecycle observers and the
 * LoadingCounter are taken in setupViews or onCreate and released in onDestroy.
 */
package com.obvovik.app.feature.chat.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.Keep
import app.ui.binding.ActivityAmoChatBinding
import app.chat2.ChatView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.event.main.MatchEvent
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.event.recruit.DelayShowVerifyHumanDialogEvent
import com.obvovik.app.event.user.RouterLockUserPayActivityEvent
import com.obvovik.app.event.chat.AmoCustomImExceptionDialogEvent
import com.obvovik.app.events.chat.privacy.ClickBuyProductEvent
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.chat.handler.ChatOnboardingChatViewLifecycleHandler
import com.obvovik.app.feature.chat.handler.ChatSourceViewLifecycleHandler
import com.obvovik.app.feature.chat.listeners.interceptEnabled
import com.obvovik.app.feature.live.WhatHellWorkaround
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import org.greenrobot.eventbus.Subscribe
import app.flags.AppFlags
import app.progress.LoadingCounter
import org.greenrobot.eventbus.ThreadMode
import app.pay.PayWayListCallback
import app.engine.ToastHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.util2.ViewUtils

@Keep
open class ChatActivity : BaseViewBindingActivity<ActivityAmoChatBinding>() {

    /**
     * Created on first use. setupViews registers it as a lifecycle observer, and the purchase flow
     * passes it to ThirdPayHelper.
     */
    private val googlePay: GooglePayHelper by lazy { GooglePayHelper(application).apply { setPayContext(null, null, null) } }
    /**
     * Null until setupViews assigns it. Every lifecycle call goes through ?., so a callback that
     * arrives earlier does nothing.
     */
    private var mController: ChatView? = null
    /**
     * Holds only the latest single SKU result. When two purchases overlap, the pay step uses
     * whichever query answered last; before any answer it is null.
     */
    private var skuDetailsCache: SkuDetails? = null
    /**
     * Lazy, so requireViewBinding runs only on first access, which is in setupViews or
     * onNewIntent.
     */
    private val chatSourceViewLifecycleHandler: ChatSourceViewLifecycleHandler by lazy {
        ChatSourceViewLifecycleHandler(this, requireViewBinding())
    }
    private val chatOnboardingLifecycleHandler: ChatOnboardingChatViewLifecycleHandler by lazy {
        ChatOnboardingChatViewLifecycleHandler(this, requireViewBinding())
    }

    /**
     * FLAG_KEEP_SCREEN_ON applies to this window for as long as the activity is shown.
     */
    private fun initStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setTranslucent()
        setLightStatusBar()
    }

    // Looks up the SKU at Google first, then requests the available pay ways for it
    private fun tempLaunchBuySelroViaProduct(buyEvent: ClickBuyProductEvent) {
        showLoading()
        // Asks about exactly one product code, as an in-app (non-subscription) item.
        googlePay.querySkuDetailsAsync(
            params = SkuDetailsParams.newBuilder().setSkusList(listOf(buyEvent.gift.productCode))
                .setType(BillingClient.SkuType.INAPP)
                .build(),
            listener = object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(result: BillingResult, skuDetails: List<SkuDetails>?) {
                    dismissLoading()
                    // Exactly one result is required. An empty list, a null list or two matches
                    // shows a toast with the product code, and no pay-way request is sent.
                    if (skuDetails == null || skuDetails.size != 1) {
                        return ToastHelper.getInstance()
                            .showIfReady("向 Google 查询商品失败，code = ${buyEvent.gift.productCode}")
                    }
                    // Stored before the pay-way request goes out, so the PayWayListEvent handler
                    // below can read it.
                    this@ChatActivity.skuDetailsCache = skuDetails[0]
                    val event = buyEvent
                    val dialog = loadingDialog
                    dialog.show()
                    // The click event is the request's first argument. The handler further down
                    // reacts to a PayWayListEvent only when its mRequestTag is a
                    // ClickBuyProductEvent.
                    val request = JsonEventRequest(event, PayWayListEvent::class.java)
                    request.requestData.addQueryData("type", buyEvent.type)
                        .addQueryData("productId", buyEvent.gift.productId)
                        .setRequestUrl(ApiUrls.payWayListUrl)
                    request.setPostEventWhenFail(true)
                    request.setRequestHandler(PayWayListCallback(dialog, event))
                    request.enqueue()
                }
            })
    }

    override fun onBackPressed() {
        // While the bottom emoji panel is shown, canLoadMore closes it and Back is consumed; the
        // next Back leaves the screen.
        if (mController?.canLoadMore() == true) {
            return
        }
        // A video playing full-window consumes Back and returns to its normal size.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        val intent = intent
        val from = ViewUtils.getStringExtra(intent, "from")
        // The equals calls are made on literals, so they are null-safe. A missing "from" extra
        // simply skips MatchEvent.
        if (SAY_HI.equals(from) || "likeYouPage".equals(from)) {
            MatchEvent().post()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with LoadingCounter.release in onDestroy; every creation adds exactly one count.
        LoadingCounter.acquire()
        WhatHellWorkaround(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoadingCounter.release()
        mController?.onDestroy()
        // Posted as sticky, so a subscriber that registers after this screen closes still receives
        // it.
        if (AppFlags.needVerifyHuman) {
            DelayShowVerifyHumanDialogEvent().postSticky()
        }
        // Undoes the three addObserver calls from setupViews.
        lifecycle.removeObserver(googlePay)
        lifecycle.removeObserver(chatSourceViewLifecycleHandler)
        lifecycle.removeObserver(chatOnboardingLifecycleHandler)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads such as the "from" check in onBackPressed see
        // the new extras.
        setIntent(intent)
        intent?.let { mController?.onNewIntent(intent) }
        // A null intent returns here, and in-app notification handling is skipped.
        chatSourceViewLifecycleHandler.handleInAppNotificationIntent(intent ?: return)
    }

    override fun onPause() {
        super.onPause()
        mController?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the screen comes back from stopped, so it reopens with the panel closed.
        mController?.closePanel()
    }

    override fun onResume() {
        super.onResume()
        mController?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mController?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mController?.onStop()
    }

    fun setLoadingDialogVisibility(visibility: Boolean = true) {
        if (visibility) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    override fun setupViews() {
        super.setupViews()
        initStatusBar()
        // interceptEnabled is a top-level property, so this change is visible outside this
        // activity too.
        interceptEnabled = false
        mController = getViewController()
        lifecycle.addObserver(googlePay)
        lifecycle.addObserver(chatSourceViewLifecycleHandler)
        lifecycle.addObserver(chatOnboardingLifecycleHandler)
        // Handles the launching intent once views exist; later intents arrive through onNewIntent.
        this.chatSourceViewLifecycleHandler.handleInAppNotificationIntent(intent)
    }

    /**
     * Open so a subclass can supply another ChatView. The handlers below cast to
     * ChatViewController, so any other type makes the lock-pay handler return and the VIP dialog
     * get null uid and groupId.
     */
    open fun getViewController(): ChatView? = viewBinding?.let {
        return@let ChatViewController(this, it)
    }

    override fun setupEventHandler(): SimpleEventHandler = object : SimpleEventHandler() {
        // The IM server refused a message because the chat with this user is locked: the user's
        // lock-pay page opens.
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: RouterLockUserPayActivityEvent) {
            // Returns without opening anything when the controller or its user is missing.
            val user = (mController as? ChatViewController)?.adapterListener?.user ?: return
            Router.getInstance().openUserLockPay(this@ChatActivity, user, "")
        }

        // The IM server refused a message for a missing privilege: the open-VIP dialog of that
        // privilege opens for this chat's user.
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: AmoCustomImExceptionDialogEvent) {
            val model = (mController as? ChatViewController)?.adapterListener
            // A null model passes null uid and groupId to the dialog.
            AmoPrivilegeOpenVipDialog.show(event.vipType, event.from, model?.user?.uid, model?.groupId)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: ClickBuyProductEvent) {
            tempLaunchBuySelroViaProduct(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: PayWayListEvent) {
            // Other tag types are ignored. skuDetailsCache is passed as is, so it may be null or
            // left over from an earlier purchase.
            when (val requestTag = event.mRequestTag) {
                is ClickBuyProductEvent -> {
                    ThirdPayHelper.launchThirdPay(
                        activity = this@ChatActivity,
                        googlePay = googlePay,
                        details = skuDetailsCache,
                        productBean = ProductBean(requestTag.gift.toJsonData()),
                        payWayList = event.payWayList,
                        mToUid = requestTag.toUid,
                        groupId = requestTag.groupId,
                        from = requestTag.from
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Values compared with the "from" intent extra; onBackPressed checks SAY_HI.
         */
        const val FROM_MATCH = "match"
        const val FEEDBACK = "feedback"
        const val SAY_HI = "sayHi"
        const val SAY_HI_HEYO = "sayHi_heyo"

        /**
         * A mutable static exposed as a plain field for Java callers. This class never reads or
         * writes it.
         */
        @JvmField
        var isFromNextMessage = false
    }
}
