/*
 * Shows one product's price and description, fetches the payment methods offered for the user's
 * country and that product, and starts a web-based payment for the method picked first. initData
 * sends a filter request. Its PayMethodFilterEvent reply fans out one list loader per pay type,
 * and the zipped lists go to processRequestData2, which orders them, picks the first method and
 * starts a 250 ms poll that enables the pay button. Clicking pay sends a prepare request whose
 * reply opens a web view, and onActivityResult turns the returned status into a toast or a
 * completion event. payType and payMethodKey are the shared state: the selection path writes them,
 * and the click handler and the poll read them.
 */
package com.obvovik.app.feature.myprivilege.activity

import app.audio.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import androidx.appcompat.widget.QueryDataHelper
import androidx.recyclerview.widget.RequestHelper
import app.config2.ApiUrls
import app.click.setClickAction
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.chat.relationship.ReceiveDepthRelationshipEvent
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.coin.PayMethodFilterEvent
import com.obvovik.app.event.coin.PayMethodListEvent
import com.obvovik.app.event.coin.PayProductPrepareEvent
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.chat.activity.BDRPayActivity
import com.obvovik.app.feature.coin.model.CoinProductItem
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.spToPx as sp
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import app.ui.binding.PayermaxPayBinding
import extras.getExtraString as getStringExtraNonNull
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pay.PayMethodListLoader
import rxhelper.RxUtils as DisposeUtils
import app.util.StringUtils
import app.engine.ToastHelper

@Keep
class PayerMaxPayActivity: AppCompatToolbarActivity() {
    /**
     * Holds the pay-button polling subscription. processRequestData2 replaces it and onDestroy
     * disposes it.
     */
    private var checkFormDataDispose: Disposable? = null
    /**
     * All requests and loaders share this one tag object.
     */
    private val requestTag = Any()
    private val viewBinding by lazy { PayermaxPayBinding.inflate(layoutInflater) }
    /**
     * The extra is cast to ProductBean, so a missing or wrongly typed extra throws on first
     * access; initView also reads it as a CoinProductItem.
     */
    private val productItem by lazy { intent.getSerializableExtra(EXTRA_PRODUCT_ITEM) as ProductBean }
    private val fromScene: String by lazy { intent.getStringExtraNonNull(EXTRA_FROM_SCENE) }
    private val toUid: String by lazy { intent.getStringExtraNonNull(EXTRA_TO_UID) }
    /**
     * Stays null until a method list arrives. Payment needs both this and payMethodKey to be
     * non-empty.
     */
    internal var payType: String? = null
    private var payMethodKey: String? = null
    private val googlePay: GooglePayHelper by lazy {
        GooglePayHelper(application).apply { setPayContext(null, null ,null) }
    }
    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(viewBinding.rootLayout)
        initToolbar()
        initView()
        initEvent()
        initBind()
        initData()
        // Registered after setup and removed again in onDestroy.
        lifecycle.addObserver(googlePay)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(googlePay)
        DisposeUtils.dispose(checkFormDataDispose)
    }
    private fun initBind() {
        with(viewBinding) {
            tvPay.setClickAction {
                // The poll may not have ticked yet, or the values may have been cleared, so the
                // click checks them again itself.
                if(StringUtils.hasEmpty(payType, payMethodKey)) {
                    ToastHelper.getInstance().showIfReady("parameter missing")
                    return@setClickAction
                }
                val productId = productItem.productId
                val payType = this@PayerMaxPayActivity.payType!!
                val payMethodKey = this@PayerMaxPayActivity.payMethodKey!!
                val toUid = this@PayerMaxPayActivity.toUid
                val id = productItem.priceId

                // The analytics event is logged at click time, before the server has answered the
                // prepare request.
                val builder = AnalyticsTracker.newEvent("order_success")
                AnalyticsTracker.putParam(builder, "type", "payermax")
                AnalyticsTracker.putParam(builder, "productId", productId)
                AnalyticsTracker.trackEvent(builder)
                // The reply arrives as a PayProductPrepareEvent, which initEvent handles by
                // opening the returned URL.
                JsonEventRequest(requestTag, PayProductPrepareEvent::class.java).let {
                    QueryDataHelper.addQueryData(it, "productId", productId, "payType", payType).let {
                        it.addQueryData("payMethodKey", payMethodKey)
                        it.addQueryData("toUserId", toUid)
                        it.addQueryData("priceId", id)
                        it.setRequestUrl(ApiUrls.thirdPayUrl)
                    }
                    it.enqueue()
                }
            }
            tvMorePay.setClickAction {
                RequestHelper.trackEvent(fromScene, "fromScene", "pay_more_click", "fromScene", fromScene)
                googlePay.querySkuAndLaunch(this@PayerMaxPayActivity, fromScene, toUid, productItem)
            }
        }
    }

    private fun initData() {
        // Falls back to "us" when the key was never stored; a null result stops here and no method
        // list is requested.
        val countryCode = MMKV.defaultMMKV().getString("key_current_country", "us")
        if(countryCode == null) return
        val productId = productItem.productId
        JsonEventRequest(requestTag, PayMethodFilterEvent::class.java).let {
            QueryDataHelper.addQueryData(it, "countryCode", countryCode, "productId", productId).let {
                it.setRequestUrl(ApiUrls.payTypeUrl)
            }
            it.enqueue()
        }
    }

    private fun initView() {
        RequestHelper.trackEvent(fromScene, "fromScene", "payermax_enter", "fromScene", fromScene)
        val productItem: CoinProductItem = this.productItem
        with(viewBinding) {
            SpanUtils.with(tvPrice)
                .append("$ ")
                .setFontSize(sp(32))
                .append(productItem.price)
                .setFontSize(sp(60))
                .setBold()
                .create()
            tvDesc.text = productItem.privilegeDesc
        }
    }

    private fun processPayMaxResult(orderId: String?, status: String?) {
        // Status "1" means success and "4" means cancelled. Anything else, null included, counts
        // as failure.
        when(status) {
            "1" -> {
                ToastHelper.getInstance().show("successful payment", true)
                JsonData.newMap().let {
                    it.put("orderId", orderId)
                    it.put("payType", "googlePayerMax")
                    it.put("result", "success")
                    // notify
                    PayerMaxOrAirCompletedEvent(it).post()
                }
                // Only success closes the screen; on cancel or failure the user stays and can try
                // again.
                finish()
            }
            "4" -> {
                ToastHelper.getInstance().show("cancelled the payment", true)
            }
            else -> {
                ToastHelper.getInstance().show("failed payment", true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code reaches here. With a null data intent, both values are null and the
        // failure toast shows.
        val orderId = data?.getStringExtraNonNull(EXTRA_ORDER_ID)
        val status = data?.getStringExtraNonNull(EXTRA_STATUS)
        processPayMaxResult(orderId, status)
    }

    /**
     * Groups whose type maps to 1 go in front of all other methods. Each such group is inserted at
     * the head, so later groups come before earlier ones. Example: groups A(type 0,[a1]), B(type
     * 1,[b1]), C(type 1,[c1]) give [c1, b1, a1], and c1 is preselected.
     */
    internal fun processRequestData2(
        resultList: List<PayMethodListEvent>) {
        val payerMaxList = ArrayList<PayMethodListEvent.PayMethod?>()
        val paypalList = ArrayList<PayMethodListEvent.PayMethod?>()
        for(e in resultList) {
            if(PayMethodListEvent.getPayType(e.payType.payType) == 0) {
                payerMaxList.addAll(e.payTypeList)
            } else if(PayMethodListEvent.getPayType(e.payType.payType) == 1) {
                paypalList.addAll(0, e.payTypeList)
            } else {
                payerMaxList.addAll(e.payTypeList)
            }
        }

        payerMaxList.addAll(0, paypalList)
        if(payerMaxList.isNotEmpty()) {
            // With an empty list, the previous payType and payMethodKey are kept.
            payType = payerMaxList[0]!!.payType
            payMethodKey = payerMaxList[0]!!.payMethodKey
        }
        //emit
        autoSelectItem(payType, payMethodKey)
        //check is enable
        checkFormDataDispose.let {
            // Disposing the old poll keeps repeated calls from stacking several intervals.
            DisposeUtils.dispose(it)
        }
        // Re-checks the selection every 250 ms on the main thread until onDestroy disposes it.
        checkFormDataDispose = Observable.interval(250L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewBinding.tvPay.isEnabled = !StringUtils.hasEmpty(payType, payMethodKey)
            }
    }

    private fun initEvent() {
        AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(e: PayMethodFilterEvent) {
                val requests = ArrayList<Observable<PayMethodListEvent>>()
                // One loader observable is built per pay type named in the filter reply.
                for(payType in e.payTypeLists) {
                    requests.add(Observable.create(PayMethodListLoader(requestTag, payType.payType)))
                }

                // zip emits only once every loader has produced a result. An empty request list
                // completes without emitting, and errors are swallowed by the empty handler, so
                // processRequestData2 is not called in either case.
                Observable.zip(requests, Function<Array<Any>, List<PayMethodListEvent>> { results ->
                    results.map { it as PayMethodListEvent }
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ processRequestData2(it) }, { })
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(e: PayProductPrepareEvent) {
                // Opens the prepared payment URL in a web view with an empty title.
                Router.getInstance().openPayWebView(this@PayerMaxPayActivity, e.requestUrl, "", null)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(e: ReceiveDepthRelationshipEvent) {
                // Depth status 3 closes both this screen and any open BDRPayActivity.
                if(e.depthInfo.depthStatus == 3) {
                    finish()
                    ActivityUtils.finishActivity(BDRPayActivity::class.java)
                }
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(e: GooglePayEvent) {
                // The Google helper's event closes this screen only when finishFlag is set.
                if(e.finishFlag) {
                    finish()
                }
            }
        })
    }

    private fun autoSelectItem(payType: String?, payMethodKey: String?) {
        // Does nothing unless both values are non-empty.
        if(StringUtils.hasEmpty(payType, payMethodKey)) return
        JsonData.newMap().let {
            it.put("payMethodKey", payMethodKey)
            // The method is built from a map that holds only payMethodKey, with payType passed
            // separately, and is marked selected.
            PayMethodListEvent.PayMethod(it, payType!!).let {
                it.select = true
                emitPayMethodItem(it)
            }
        }
    }

    private fun emitPayMethodItem(payMethod: PayMethodListEvent.PayMethod) {
        // A deselected method clears both fields, and the next poll tick then disables the pay
        // button.
        if(payMethod.select) {
            payType = payMethod.payType
            payMethodKey = payMethod.payMethodKey
        } else {
            payType = null
            payMethodKey = null
        }
    }

    companion object {
        /**
         * The first three keys are read from the launching intent; orderId and status come from
         * the result intent.
         */
        private const val EXTRA_PRODUCT_ITEM = "productItem"
        private const val EXTRA_FROM_SCENE = "fromScene"
        private const val EXTRA_TO_UID = "toUid"
        private const val EXTRA_ORDER_ID = "orderId"
        private const val EXTRA_STATUS = "status"
    }
}
