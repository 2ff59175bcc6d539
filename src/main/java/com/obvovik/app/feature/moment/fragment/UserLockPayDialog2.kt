/*
 * Shows a full-screen, non-cancelable dialog that offers a paid unlock for a given user.
 * showUnlockDialog packs the user, source, group id and close flag into the arguments, and lazy
 * properties read them back on first use. When the view is ready, the dialog requests an unlock
 * product list, binds UserLockEventHandler on the event bus and attaches the Google Play helper to
 * the view lifecycle. querySkuDetails asks Google Play for in-app product details, and
 * handleSkuDetails writes the resulting price into tvMoney. The continue button requests the
 * pay-way list for whatever productBean currently holds.
 */
package com.obvovik.app.feature.moment.fragment

import androidx.fragment.app.FragmentManager
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.app.util.extension.dp
import com.obvovik.app.util.extension.launch as launchDefault
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.User
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import app.click.click
import app.config2.ApiUrls
import app.dialog2.AppDialogFragment
import com.android.billingclient.api.AnalyticsLogger
import app.pay.PayWayListCallback
import app.audio.AnalyticsTracker
import app.ui.binding.FragmentUserLockDialogBinding
import app.util2.ViewUtils
import androidx.appcompat.widget.QueryDataHelper

class UserLockPayDialog2 : AppDialogFragment() {

    companion object {

        /**
         * Creates the dialog and shows it, tagged with the class's simple name. groupId may be
         * null and is stored as given.
         */
        fun showUnlockDialog(
            fragmentManager: FragmentManager,
            user: User,
            groupId: String?,
            from: String,
            dismissNeedClosePage: Boolean
        ) {
            UserLockPayDialog2().apply {
                arguments = Bundle().also {
                    it.putSerializable("user", user)
                    it.putString("forbidUrl", "")
                    it.putString("from", from)
                    it.putString("groupId", groupId)
                    it.putBoolean("dismissNeedClosePage", dismissNeedClosePage)
                }
            }.show(fragmentManager, UserLockPayDialog2::class.java.simpleName)
        }

        /**
         * When the list is null or empty, it launches the retry closure, shows productBean's
         * priceInternational (null text if productBean is null) and logs an error. Otherwise it
         * keeps only the first entry in skuDetails and draws its price. The color-update closure
         * runs in both cases, wrapped by catchErrorToString.
         */
        @JvmStatic
        fun handleSkuDetails(
            datas: List<SkuDetails>?,
            dialog: UserLockPayDialog2,
            productBean: ProductBean?,
        ) {
            if (datas.isNullOrEmpty()) {
                launchDefault(UserLockPayDialog2TryQuerySkuDetailsClosure(dialog))
                dialog.viewBinding.tvMoney.text = productBean?.priceInternational
                AnalyticsLogger.e(UserLockPayDialog2::class.java.simpleName, "Google 请求成功，但商品信息为空，请检查 ProductCode")
            } else {
                dialog.skuDetails = datas[0]
                // Converts micros to units, e.g. 4990000 becomes 4.99 and formats as "4.99", while
                // 5000000 formats as "5" because "0.##" drops zero decimals.
                val priceAmount = datas[0].priceAmountMicros.div(1000_000f)
                val formatter = DecimalFormat("0.##")
                // The symbol comes from the ISO currency code rendered for Locale.US, so "USD"
                // becomes "$". The symbol is drawn at 40dp and the amount at 70dp.
                val currency = "${
                    Currency.getInstance(datas[0].priceCurrencyCode)
                        .getSymbol(Locale.US)
                }"
                SpanUtils.with(dialog.viewBinding.tvMoney)
                    .append(currency)
                    .setFontSize(40.dp)
                    .append(formatter.format(priceAmount))
                    .setFontSize(70.dp)
                    .create()
            }
            catchErrorToString(UserLockPayDialog2UpdateColorClosure(dialog))
        }
    }

    /**
     * Nothing in this class assigns productBean. Until it holds a productId, the continue button
     * shows the loading dialog and logs events but sends no request.
     */
    var productBean: ProductBean? = null
    var skuDetails: SkuDetails? = null

    /**
     * Inflated on first access and kept. onCreateView returns this same root, and handleSkuDetails
     * writes into it from outside.
     */
    val viewBinding by lazy {
        FragmentUserLockDialogBinding.inflate(layoutInflater)
    }

    val user by lazy {
        // requireArguments throws if the dialog was created without arguments, and the cast fails
        // unless "user" holds a User.
        requireArguments().getSerializable("user") as User
    }

    val from by lazy {
        requireArguments().getString("from") ?: ""
    }

    val groupId by lazy {
        requireArguments().getString("groupId")
    }

    internal val dismissNeedClosePage by lazy {
        requireArguments().getBoolean("dismissNeedClosePage", false)
    }

    /**
     * Tags both network requests made here and is handed to PayWayListCallback together with the
     * loading dialog.
     */
    val requestTag = Any()

    internal val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    val googlePay by lazy {
        // The helper carries the user's uid, the group id and the "unlockDialog" context. It also
        // acts as a lifecycle observer.
        GooglePayHelper(requireActivity().application)
            .apply { setPayContext(user.uid, groupId, "unlockDialog") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside touches do not dismiss the dialog, so closing goes through the
        // ivClose handler.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
        lifecycle.removeObserver(googlePay)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        ViewUtils.fitToScreen(viewBinding.ivTopBg)
        ViewUtils.fitToScreen(viewBinding.ivClose)
        // Assigning flags replaces any existing paint flags with exactly strike-through and
        // anti-alias.
        viewBinding.tvDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Logs "unlock_btn_click" and "pay_btn_click" with fromScene "unlock" on every tap, before
        // the productId check.
        viewBinding.tvContinue click {
            loadingDialog.show()
            AnalyticsTracker.event("unlock_btn_click").track()
            AnalyticsTracker.event("pay_btn_click").apply {
                AnalyticsTracker.put(this, "fromScene", "unlock")
                AnalyticsTracker.put(this, "fromPage", "")
            }.track()
            productBean?.productId?.let {
                loadingDialog.show()
                JsonEventRequest(requestTag, PayWayListEvent::class.java)
                    .also { request ->
                        QueryDataHelper.addQueryData(request, "type", "unlock", "productId", it)
                            .setRequestUrl(ApiUrls.payWayListUrl)
                        // Failures are still posted as events, so listeners hear about both
                        // outcomes.
                        request.setPostEventWhenFail(true)
                        request.setRequestHandler(PayWayListCallback(loadingDialog, requestTag))
                    }
                    .enqueue()
            }
        }
        viewBinding.ivClose click UserLockPayDialog2InitBindClosure1x2(this)

        AppLog.d("app-new-male", "enter user lock page , user = $user")

        AnalyticsTracker.event("new_locked_page")
            .also { AnalyticsTracker.put(it, "from_id", user.uid) }
            .track()

        // Requests products of type "unlock_chat" for the "unlockPage" scene, with
        // PrivilegeProductData as the response type.
        JsonEventRequest(requestTag, PrivilegeProductData::class.java)
            .also { request ->
                request.requestData.apply {
                    setRequestUrl(ApiUrls.membershipProductListUrl)
                    addQueryData("type", "unlock_chat")
                    addQueryData("scene", "unlockPage")
                }
            }
            .enqueue()

        // Binds UserLockEventHandler on the event bus with this fragment as its container.
        AppEventBus.bindContainerAndHandler(
            this,
            UserLockEventHandler(this)
        )

        viewLifecycleOwner.lifecycle.addObserver(googlePay)

        AnalyticsTracker.event("unlock_popup")
            .apply { putString("from", from) }
            .track()
    }

    /**
     * Queries the given codes as in-app (INAPP) products. The listener also receives productBean,
     * whose priceInternational handleSkuDetails shows when no details come back.
     */
    fun querySkuDetails(prodCodes: List<String>, productBean: ProductBean?) {
        googlePay.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setSkusList(prodCodes)
                .setType(BillingClient.SkuType.INAPP)
                .build(), UserLockSkuQueryListener(this, productBean)
        )
    }
}
