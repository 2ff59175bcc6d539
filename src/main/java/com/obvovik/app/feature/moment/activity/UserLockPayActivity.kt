package com.obvovik.app.feature.moment.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.GestureDetector
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.click.click
import app.config2.ApiUrls
import app.entity.MessageEntity
import app.message.query.MessageHistoryQuery
import app.moment.lockpay.AnimationStarter
import app.moment.lockpay.GestureTouchListener
import app.ui.binding.UserLockBinding
import app.util2.ViewUtils
import androidx.camera.core.TaskRunnable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.app.util.extension.dp
import com.obvovik.app.util.extension.launch as launchDefault
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.User
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import dbtask.DbTasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

/**
 * Full-screen page shown when the server locks a user ("lockPay" forbid type, Router.openUserLockPay):
 * the locked user's avatar and name, the unlock product's price, a banner cycling through the
 * latest messages that user sent, and the pay button (pay-way list, then third-party or Google pay).
 * Extras: "user" (User), "forbidUrl".
 */
class UserLockPayActivity : AppCompatToolbarActivity() {

    companion object {
        /** Index the message banner starts from. */
        const val INITIAL_INDEX = 0

        /**
         * Billing answer for the unlock product (run on the UI thread by GiftWallTipsTask kind 1).
         * An empty answer retries the query and shows the server's price meanwhile.
         */
        @JvmStatic
        fun handleProduct(datas: List<*>?, activity: UserLockPayActivity, productBean: ProductBean?) {
            val details = datas?.filterIsInstance<SkuDetails>()
            if (details.isNullOrEmpty()) {
                launchDefault(UserLockPayActivityTryQuerySkuDetailsClosure(activity))
                activity.viewBinding.tvMoney.text = productBean?.priceInternational
            } else {
                activity.skuDetails = details[0]
                // priceAmountMicros is in millionths of the currency unit.
                val priceAmount = details[0].priceAmountMicros.div(1000_000f)
                val currency = Currency.getInstance(details[0].priceCurrencyCode).getSymbol(Locale.US)
                SpanUtils.with(activity.viewBinding.tvMoney)
                    .append(currency)
                    .setFontSize(40.dp)
                    .append(DecimalFormat("0.##").format(priceAmount))
                    .setFontSize(70.dp)
                    .create()
            }
            catchErrorToString(UserLockPayActivityUpdateColorClosure(activity))
        }
    }

    val viewBinding: UserLockBinding by lazy { UserLockBinding.inflate(layoutInflater) }

    /** The locked user; a missing extra fails the cast on first access. */
    val user: User by lazy { intent.getSerializableExtra("user") as User }

    /** Shared by every request of this page, so replies can be matched to it. */
    val requestTag = Any()

    var productBean: ProductBean? = null
    var skuDetails: SkuDetails? = null

    @get:JvmName("loadingDialogLazy")
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    val googlePay: GooglePayHelper by lazy {
        GooglePayHelper(application).apply { setPayContext(user.uid, null, "unlockPage") }
    }

    /** Message records the banner cycles through, and the one shown next. */
    var messageList: MutableList<Any> = ArrayList()
    var currentIndex = INITIAL_INDEX

    /** The records loaded when the page opened; the banner restarts from them after each slide-out. */
    var initialMessageList: List<Any> = emptyList()

    val inAnimaListenerLazy = lazy { UserLockPayActivityMInAnimaListenerClosure2x1(this) }
    val outAnimaListenerLazy = lazy { UserLockPayActivityMOutAnimaListenerClosure2x1(this) }
    val gestureDetectorLazy = lazy { GestureDetector(this, UserLockPayActivityMDetectorClosure2x1(this)) }

    fun getLoadingDialog(): LoadingDialog = loadingDialog

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()
        setContentView(viewBinding.root)
        TaskRunnable(viewBinding, this, 6).run()
        viewBinding.tvDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        viewBinding.tvContinue.click(UserLockPayActivityInitBindClosure1x2(this))
        viewBinding.tvDeleteAccount.click(UserLockPayActivityInitBindClosure1x4(this))
        viewBinding.clMessage.setOnTouchListener(GestureTouchListener(this))

        AnalyticsTracker.event("new_locked_page")
            .also { AnalyticsTracker.put(it, "from_id", user.uid) }
            .track()

        JsonEventRequest(requestTag, PrivilegeProductData::class.java)
            .also { request ->
                request.requestData.apply {
                    setRequestUrl(ApiUrls.membershipProductListUrl)
                    addQueryData("type", "unlock_chat")
                    addQueryData("scene", "unlockPage")
                }
            }
            .enqueue()
        AppEventBus.bindContainerAndHandler(this, UserLockPayEventHandler(this))
        lifecycle.addObserver(googlePay)
        loadMessages()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
        lifecycle.removeObserver(googlePay)
    }

    /**
     * Reads the latest messages the locked user sent (database thread) and starts the banner with them.
     */
    private fun loadMessages() {
        lifecycleScope.launch {
            val records = withContext(Dispatchers.IO) {
                (DbTasks.query(MessageHistoryQuery(this@UserLockPayActivity)) as? List<*>)
                    ?.filterNotNull().orEmpty()
            }
            initialMessageList = records
            startIntervalView(1L, initialMessageList)
        }
    }

    /**
     * After delaySeconds shows the record at currentIndex in the banner, sliding it in; the in-listener
     * schedules its removal, the out-listener starts the next round.
     */
    fun startIntervalView(delaySeconds: Long, list: List<Any>) {
        if (list.isEmpty()) return
        if (messageList.isEmpty()) messageList = list.toMutableList()
        lifecycleScope.launch {
            delay(delaySeconds * 1000L)
            if (messageList.isEmpty() || isFinishing) return@launch
            if (currentIndex !in messageList.indices) currentIndex = INITIAL_INDEX
            showMessage(messageList[currentIndex])
            currentIndex = (currentIndex + 1) % messageList.size
        }
    }

    fun showMessage(record: Any) {
        viewBinding.tvContent.text = (record as? MessageEntity)?.text ?: ""
        val inAnimation = AnimationUtils.loadAnimation(this, R.anim.message_notification_in)
        inAnimation.setAnimationListener(inAnimaListenerLazy.value)
        ViewUtils.show(viewBinding.clMessage)
        viewBinding.clMessage.post(AnimationStarter(viewBinding, inAnimation))
    }

    /** Slides the banner out after delaySeconds (0 = now, e.g. on an upward fling). */
    fun delayRemoveMessageView(delaySeconds: Long) {
        lifecycleScope.launch {
            delay(delaySeconds * 1000L)
            if (!isFinishing) UserLockPayActivityDelayRemoveMessageViewClosure(this@UserLockPayActivity).invoke("")
        }
    }

    /** One-time in-app product query; the answer goes to handleProduct through UserLockSkuCallback. */
    fun querySkuDetails(prodCodes: List<String>, productBean: ProductBean?) {
        val bean = productBean ?: return
        googlePay.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setSkusList(prodCodes)
                .setType(BillingClient.SkuType.INAPP)
                .build(), UserLockSkuCallback(this, bean)
        )
    }
}
