/*
 * Shows a bottom popup that lists purchasable products for a private-content scene, prices them
 * through Google Play SKU details and starts a purchase of the chosen one. onCreate logs a show
 * event, sets up the product grid, registers PpvPayEventHandler with this dialog and requests the
 * product list tagged with requestTag. Once privilegeData is set, querySkuDetails fills the rows,
 * asks Play for prices and picks a default selectedSku. The continue button logs a click and calls
 * purchaseProduct, which requests pay methods for the row matching selectedSku. googlePay observes
 * this popup's lifecycle from onCreate until onDestroy.
 */
package com.obvovik.app.feature.selrovia.dialog

import android.content.Context
import androidx.appcompat.widget.QueryDataHelper
import androidx.core.view.isVisible
import app.audio.of
import app.audio.setParam
import app.click.setClickAction
import app.config2.ApiUrls
import app.engine.AppResources
import app.pay.PayWayListCallback as RequestCallbacks
import app.ui.binding.DialogBuyPpvCountBinding
import com.lxj.xpopup.core.PopupInfo
import app.support.UserSession
import app.util2.ViewUtils
import app.util2.loadImage
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.AppLog
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.completeprofile.tags.BundleHelper as PaddingItemDecoration
import privilege.ppv.PrivilegeProductAdapter
import privilege.ppv.PpvPayEventHandler
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.max

class BuyPpvCountDialog(
    context: Context, private val type: String, internal val toUid: String, internal val extra: String?
) : BottomPopupView(context) {

    companion object {
        /**
         * Builds the popup with autoDismiss set to false on its PopupInfo, then shows it.
         */
        fun show(context: Context, type: String, toUid: String, extra: String?) {
            val config = PopupInfo()
            config.autoDismiss = false
            val view = BuyPpvCountDialog(context, type, toUid, extra)
            view.popupInfo = config
            view.show()
        }
    }

    private lateinit var mBinding: DialogBuyPpvCountBinding

    /**
     * Shared tag for both JsonEventRequests and the pay-way callbacks, tying those requests to
     * this dialog instance.
     */
    internal val requestTag = Any()

    private val loadingDialog: LoadingDialog by lazy(BuyPpvCountDialogLoadingDialogClosure2(context))


    internal val googlePay: GooglePayHelper by lazy(BuyPpvCountDialogGooglePayClosure2)

    /**
     * Product list response; querySkuDetails does nothing while it is null.
     */
    var privilegeData: PrivilegeProductData? = null
    /**
     * Set by default after the price lookup or by tapping a row; purchaseProduct proceeds only
     * when some row's productCode equals its sku.
     */
    internal var selectedSku: SkuDetails? = null

    var skuDetailsList: List<SkuDetails>? = null

    internal val mAdapter: PrivilegeProductAdapter by lazy(BuyPpvCountDialogMAdapterClosure2)

    /**
     * Chooses between the pv_ and pp_ scene names used in both tracking events.
     */
    private val isPvPoint = type.contains("pv_point")

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_ppv_count
    }

    override fun onCreate() {
        mBinding = DialogBuyPpvCountBinding.bind(popupImplView)
        val type1 = if (isPvPoint) "pv_times_purchase" else "pp_times_purchase"
        val sid = UserSession.getInstance().uid!!.toIntOrNull() ?: 0
        val targetUid = toUid.toIntOrNull() ?: 0
        // Orders the two numeric uids smallest first, so both users share one key: sid 42 and
        // target 7 give "7_42". Unparseable uids count as 0, but a null session uid throws at the
        // !!.
        val spliceUid = if (sid > targetUid) {
            "${targetUid}_$sid"
        } else {
            "${sid}_$targetUid"
        }
        val showEvent = of("all_popup_show")
        showEvent.setParam("from_scenes", type1)
        showEvent.setParam("from", "private_content")
        showEvent.setParam("splic_user_id", spliceUid)
        showEvent.setParam("from_uid", toUid)
        showEvent.track()
        PaddingItemDecoration.addGridSpacing(3, 10, 10, false, mBinding.menuList)
        mBinding.menuList.adapter = mAdapter
        // Selection is exclusive: only the tapped row keeps isSelect. selectedSku becomes null
        // when skuDetailsList is null or has no matching sku.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            // Only product rows can be selected
            val newProduct = adapter.data[position] as? ProductBean ?: return@setOnItemClickListener
            mAdapter.data.forEach {
                it.isSelect = it == newProduct
            }
            selectedSku = skuDetailsList?.find { sku ->
                newProduct.productCode == sku.sku
            }
            mAdapter.notifyDataSetChanged()
        }
        // The handler is registered before the product request below is enqueued.
        AppEventBus.bindContainerAndHandler(context, PpvPayEventHandler(this))
        val request = JsonEventRequest(requestTag, PrivilegeProductData::class.java)
        val requestData = request.requestData
        requestData.setRequestUrl(ApiUrls.membershipProductListUrl)
        requestData.addQueryData("type", type)
        requestData.addQueryData("scene", "private_content")
        request.enqueue()
        // Removed again in onDestroy.
        lifecycle.addObserver(googlePay)
        mBinding.closeButton.setClickAction {
            dismiss()
        }
        mBinding.continueText.setClickAction {
            // A visible loadingBar acts as the busy flag, so repeated taps during a purchase start
            // are ignored.
            if (mBinding.loadingBar.isVisible) {
                return@setClickAction
            }
            val type1 = if (isPvPoint) "pv_times_purchase" else "pp_times_purchase"
            val typeBtn = if (isPvPoint) "pv_times_purchase_btn" else "pp_times_purchase_btn"
            val sid = UserSession.getInstance().uid!!.toIntOrNull() ?: 0
            val targetUid = toUid.toIntOrNull() ?: 0
            val spliceUid = if (sid > targetUid) {
                "${targetUid}_$sid"
            } else {
                "${sid}_$targetUid"
            }
            val clickEvent = of("all_popup_btn_click")
            clickEvent.setParam("from_scenes", type1)
            clickEvent.setParam("btn_type", typeBtn)
            clickEvent.setParam("splic_user_id", spliceUid)
            clickEvent.setParam("from_uid", toUid)
            clickEvent.track()
            purchaseProduct()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(googlePay)
        loadingDialog.dismiss()
    }

    internal fun querySkuDetails() {
        // Only the first privilege feeds the icon, title and description.
        val privilege = privilegeData ?: return
        val privilegeBean = privilege.privileges?.firstOrNull()
        privilegeBean?.let {
            mBinding.iconView.loadImage(it.popIcon)
            mBinding.titleText.text = it.title
            mBinding.descText.text = it.desc
        }
        // Every non-null product first shows tagText "loading"; a row whose code gets no SKU back
        // keeps that text.
        val tempList = privilege.products.orEmpty().filterNotNull().map { product ->
            product.tagText = "loading"
            product
        }
        mAdapter.setList(tempList)
        // Blank product codes are left out of the Play query.
        val skuList = privilege.products.orEmpty().filterNotNull().map { it.productCode }.filter {
            it.isNotBlank()
        }
        AppLog.d("BuyPpvCountDialog", "querySkuDetail prodCodes-- $skuList")
        val skuQueryBuilder = SkuDetailsParams.newBuilder()
        skuQueryBuilder.setSkusList(skuList)
        skuQueryBuilder.setType(BillingClient.SkuType.INAPP)
        skuQueryBuilder.build()
        googlePay.querySkuDetailsAsync(skuQueryBuilder.build()) { _, list ->
            if (mAdapter.data.isEmpty()) {
                return@querySkuDetailsAsync
            }
            // 默认选中6个月 或者 第一个
            val defaultProduct = mAdapter.data.firstOrNull {
                it.monthNum == 6
            } ?: mAdapter.data.firstOrNull() ?: return@querySkuDetailsAsync
            defaultProduct.isSelect = true
            mAdapter.data.forEachIndexed { index, product ->
                var maxCycles = 0
                // A null SKU result is treated as an empty list, so rows keep their tag; the
                // default SKU is rematched for every row, which is harmless since the result is
                // the same.
                list.orEmpty().forEach { sku ->
                    if (defaultProduct.productCode == sku.sku) {
                        selectedSku = sku
                    }
                    if (product.productCode == sku.sku) {
                        // 最多循环周期
                        maxCycles = max(product.monthNum, 1)
                        val df = DecimalFormat("0.##")
                        val price = sku.priceAmountMicros.toFloat() / 1000_000
                        // 计算平均每个月价格
                        val perPrice = price / maxCycles
                        val priceString = df.format(price)
                        val perPriceString = df.format(perPrice)
                        // 获取货币符号
                        val currency = Currency.getInstance(sku.priceCurrencyCode)
                        // Symbol is resolved for Locale.US, so USD shows as "$" and the symbol is
                        // placed before the amount.
                        val currencySymbol = currency.getSymbol(Locale.US)
                        mAdapter.data[index].priceInternational = "$currencySymbol$priceString"
                        mAdapter.data[index].tagText =
                            "$currencySymbol$perPriceString ${AppResources.getStringRes(R.string.ea_string)}"
                    }
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clearing the text and showing loadingBar doubles as the busy state that continueText's click
     * handler checks.
     */
    internal fun setButtonLoading(loading: Boolean) {
        if (loading) {
            mBinding.continueText.text = ""
            ViewUtils.show(mBinding.loadingBar)
        } else {
            mBinding.continueText.setText(R.string.continue_bt_text)
            ViewUtils.hide(mBinding.loadingBar)
        }
    }

    /**
     * Finds the row for selectedSku. If none matches because prices have not loaded or the SKU is
     * missing, it resets the button and sends nothing. Otherwise it shows loadingDialog and
     * requests pay methods for type and productId. RequestCallbacks gets loadingDialog and
     * requestTag.
     */
    internal fun purchaseProduct() {
        val product =
            mAdapter.data.firstOrNull {
                it.productCode == selectedSku?.sku
            }
        if (product == null) {
            setButtonLoading(false)
            return
        }
        val productId = product.productId
        loadingDialog.show()
        val request = JsonEventRequest(requestTag, PayWayListEvent::class.java)
        QueryDataHelper.addQueryData(request, "type", type, "productId", productId)
            .setRequestUrl(ApiUrls.payWayListUrl)
        request.setPostEventWhenFail(true)
        request.setRequestHandler(RequestCallbacks(loadingDialog, requestTag))
        request.enqueue()
    }
}
