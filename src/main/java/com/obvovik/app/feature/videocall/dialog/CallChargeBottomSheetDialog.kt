package com.obvovik.app.feature.videocall.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.setClickAction
import app.dialog2.BaseSheetFragment
import app.engine.AppEngine
import app.ui.binding.CallChargeBottomSheetDialogBinding
import app.util2.ViewUtils
import app.videocall.charge.BottomSheetShowListener
import app.videocall.charge.CallChargeEventHandler
import app.voicecall.charge.VoiceChargeAdapter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.obvovik.app.event.voicecall.BuyCardListEvent
import com.obvovik.app.event.voicecall.VoiceCallChargeFailEvent
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.utils.time.CountDown
import com.obvovik.heyo.R
import app.config2.ApiUrls
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Bottom sheet that sells call cards (voice or video minutes) when the caller runs out of coins,
 * before or during a call. The card list comes from buyCardListUrl, prices from Google Play, and
 * the pay button asks the server for the pay ways of the chosen card (CallChargeEventHandler
 * takes the answers). While a call is running a countdown until the disconnect is shown.
 */
class CallChargeBottomSheetDialog : BaseSheetFragment() {

    companion object {
        const val TAG = "CallChargeBottomSheetDialog"

        /**
         * Shows the sheet on the top activity once it is resumed; with no top activity nothing is
         * shown. countDown is the server's disconnect countdown of a running call (none before a
         * call).
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            callType: String,
            from: String,
            fuid: String,
            showTypeLog: String,
            eventPageName: String,
            countDown: CountDown = CountDown.INVALID,
            isCalling: Boolean = false,
        ) {
            val topActivity = AppEngine.getInstance().activity ?: return
            topActivity.lifecycleScope.launchWhenResumed {
                CallChargeBottomSheetDialogCompanionShowClosure1x1(
                    callType, eventPageName, from, fuid, showTypeLog, isCalling, countDown, topActivity
                ).invoke(this)
            }
        }
    }

    /** Request tag of this sheet's requests; events of other requests are ignored. */
    val lock = Any()

    val viewBinding: CallChargeBottomSheetDialogBinding by lazy {
        CallChargeBottomSheetDialogBinding.inflate(layoutInflater, mBindContainer, false)
    }

    val callType: String by lazy { arguments?.getString("callType") ?: "voiceCall" }
    val pageName: Lazy<String?> = lazy { arguments?.getString("page_name") }
    val from: Lazy<String?> = lazy { arguments?.getString("from") }
    val fuid: Lazy<String?> = lazy { arguments?.getString("fuid") }
    val showCallChargeType: Lazy<String?> = lazy { arguments?.getSerializable("show_call_charge_type") as String? }
    val isCalling: Lazy<Boolean?> = lazy { arguments?.getBoolean("is_calling") }
    val countDown: Lazy<CountDown?> = lazy { arguments?.getSerializable("count_down") as CountDown? }
    val loadingDialog: Lazy<LoadingDialog> = lazy { LoadingDialog(requireActivity()) }

    val googlePay: GooglePayHelper by lazy {
        GooglePayHelper(AppEngine.getInstance().application).apply {
            setPayContext(fuid.value, null, from.value)
        }
    }

    var buyCardListEvent: BuyCardListEvent? = null
    var chargeEvent: VoiceChargeAdapter? = null
    var skuDetailsList: List<SkuDetails>? = null
    var skuDetails: SkuDetails? = null
    var countDownDisposable: Disposable? = null

    /**
     * True until a payment succeeds: closing the sheet without paying tells the call screen that
     * the charge failed.
     */
    var shouldPostFailEvent = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenTransparentStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(googlePay)
        AppEventBus.bindContainerAndHandler(this, CallChargeEventHandler(this))
        initView()
        viewBinding.close.setClickAction(CallChargeBottomSheetDialogInitBindClosure1x1(this))
        viewBinding.tvPay.setClickAction(CallChargeBottomSheetDialogInitBindClosure1x2(this))
        requestBuyCardList()
    }

    private fun initView() {
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val down = countDown.value
        if (isCalling.value == true && down != null && down.shouldDoUpdateByServers()) {
            ViewUtils.show(viewBinding.groupHasCountdown)
            ViewUtils.hide(viewBinding.groupNoCountdown)
            val tick = CallChargeBottomSheetDialogInitViewClosure1x1x1(down, this, viewBinding)
            countDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tick(it) }
        } else {
            ViewUtils.hide(viewBinding.groupHasCountdown)
            ViewUtils.show(viewBinding.groupNoCountdown)
        }
    }

    /** Asks the server for the call cards of this call type (answered as BuyCardListEvent). */
    private fun requestBuyCardList() {
        val request = JsonEventRequest(lock, BuyCardListEvent::class.java)
        request.requestData.addQueryData("type", callType)
        request.requestData.requestUrl = ApiUrls.buyCardListUrl
        request.enqueue()
    }

    /** Queries the Play prices of the given product codes; CallChargeProductListener takes them. */
    fun querySkuDetails(productCodes: List<String>) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productCodes)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        googlePay.querySkuDetailsAsync(params, CallChargeProductListener(this))
    }

    override fun onDestroyView() {
        countDownDisposable?.dispose()
        countDownDisposable = null
        if (loadingDialog.isInitialized()) {
            loadingDialog.value.dismiss()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (shouldPostFailEvent) {
            VoiceCallChargeFailEvent(isCalling.value == true, callType).post()
        }
    }
}
