/*
 * Shows discounted products as a horizontal, page-snapping list and starts a Google Play purchase
 * for the chosen product. The view model's product LiveData refills productsData, which backs the
 * adapter. Snapping to a page or tapping a product sets selectedProduct, and startPay hands that
 * product to googlePay. SKU details from Google are cached by sku and used to rewrite each
 * product's price fields. Every close goes through finish, which asks for confirmation unless
 * canFinishPageFlag is set.
 */
package com.obvovik.app.feature.pay.activity

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.pay.handler.DiscountPageCloseHandler
import app.recycler.SnapPositionListener as SnapScrollListener
import app.engine.ToastHelper
import app.recycler.SnapPositionListener
import app.ui.binding.DiscountProductsBinding
import app.util2.setOnClick
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.feature.pay.adapter.DiscountProductAdapter
import com.obvovik.app.feature.pay.vm.DiscountProductsViewModel
import com.obvovik.app.feature.view.weight.dialog.ConfirmDialog
import com.obvovik.app.feature.view.weight.dialog.ConfirmDialogBuilder
import com.obvovik.app.util.extension.dp
import com.obvovik.app.widget.CountDownView
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import java.util.concurrent.atomic.AtomicBoolean

class DiscountProductsActivity : BaseViewModelActivity<DiscountProductsBinding, DiscountProductsViewModel>(),
    SnapPositionListener.OnSnapPositionListener,
    CountDownView.CountDownCallback,
    DiscountProductAdapter.ProductSelectListener,
    SkuDetailsResponseListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Stays null until a snap finds a selected product or the adapter reports a tap, so startPay
     * does nothing before then.
     */
    private var selectedProduct: ProductBean? = null
    /**
     * Added as a lifecycle observer in setup and removed in onDestroy, so it follows this
     * activity's lifecycle.
     */
    val googlePay by lazy { GooglePayHelper(application).apply { setPayContext(null, null, null) } }
    val productsData by lazy { ObservableArrayList<PrivilegeProductData>() }

    // Google 返回的商品详情，按 sku 索引
    private val localSkusMapFromGoogleCache: HashMap<String, SkuDetails> by lazy { hashMapOf() }

    // 为 true 时直接关闭页面，不再弹出确认框
    internal val canFinishPageFlag by lazy { AtomicBoolean(false) }
    private val reportPointFlag by lazy { AtomicBoolean(false) }

    /**
     * The back button, the confirm dialog and the countdown all call this method. With the flag
     * false it only shows the dialog; choosing yes sets the flag and calls finish again, which
     * then really closes the page.
     */
    override fun finish() {
        if (canFinishPageFlag.get()) {
            super.finish()
            // 页面关闭后重置标记
            AmoPrivilegeOpenVipDialog.discountShown = false
        } else {
            val confirmDialog =
                ConfirmDialogBuilder().setContent(getString(R.string.discount_product_page_finish_confirm))
                    .setNegativeText(getString(R.string.no)).setPositiveText(getString(R.string.yes))
                    .also { it.checkedChangeListener = object : ConfirmDialog.ClickListener {
                        // Choosing no does nothing here, so the page stays open.
                        override fun onLeftClick() { }
                        override fun onRightClick() {
                            canFinishPageFlag.set(true)
                            finish()
                        }
                    } }
            confirmDialog.show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(googlePay)
    }

    override fun setup() {
        super.setup()
        setTranslucent()
        setDarkStatusBar()

        viewBinding?.apply {
            back.setOnClick { finish() }
            buy.setOnClick { startPay() }
            indicator.setNormalCircleColor(Color.parseColor("#D9D9D9"))
            indicator.setSelectedCircleColor(Color.parseColor("#ffffff"))
            indicator.setMinRadius(dp(4))
            indicator.setMinRadius(dp(4))

            recyclerview.apply {
                // The pager snap helper makes the list stop on one product page at a time, and the
                // scroll listener below reports that page's position to onSnapPosition.
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(this)
                adapter = DiscountProductAdapter(productsData, this@DiscountProductsActivity, this@DiscountProductsActivity)
                layoutManager = LinearLayoutManager(this@DiscountProductsActivity, LinearLayoutManager.HORIZONTAL, false)
                addOnScrollListener(SnapScrollListener(snapHelper, this@DiscountProductsActivity))
            }
        }

        // Registers a handler on the app event bus that is bound to this page.
        AppEventBus.bindContainerAndHandler(this, DiscountPageCloseHandler(this))
        // Each emission replaces the whole list rather than merging, so the adapter always shows
        // only the latest result.
        viewModel?.productsLiveData?.observe(this) { products ->
            productsData.clear()
            productsData.addAll(products.getList())
        }
        lifecycle.addObserver(googlePay)

        // Waits briefly before trying to pay, and startPay only acts if a product is already
        // selected by then.
        viewBinding?.root?.postDelayed({
            startPay()
        }, 100)
    }

    /**
     * Sets the flag first so that the time-out closes the page without asking for confirmation.
     */
    override fun onCountdownFinished() {
        canFinishPageFlag.set(true)
        finish()
    }

    /**
     * Called with the result of a SKU query. A failed response or an empty list only shows a toast
     * and leaves the prices as they were.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, skus: List<SkuDetails>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            ToastHelper.getInstance().show("Google 商品查询失败，请检查谷歌商店是否开启，msg: ${billingResult.debugMessage}", true)
        } else if (skus == null || skus.isEmpty()) {
            ToastHelper.getInstance().show("商品列表返回空，请检查账号或商品代码是否填写正确", true)
        } else {
            // Entries are added to the cache and never removed, so SKUs returned by earlier
            // queries stay in it.
            skus.forEach { sku ->
                localSkusMapFromGoogleCache[sku.sku] = sku
            }

            // Each product looks up its current and original price by separate codes. For example,
            // if only sku "a" is cached, a product with productCode "a" and originProductCode "c"
            // gets details for its price, but null for its original price.
            productsData.forEach {
                it.products?.forEach { productBean ->
                    productBean?.convertPriceFieldToGlobalWidthGoogleSku(localSkusMapFromGoogleCache[productBean?.productCode])
                    productBean?.convertOriginPriceFieldToGlobalWidthGoogleSku(localSkusMapFromGoogleCache[productBean.originProductCode])
                }
            }
        }
    }

    override fun onSnapPosition(position: Int) {
        viewBinding?.indicator?.setCurrentIndex(position)
        // firstOrNull leaves the selection null if no product in this page is selected, and
        // productsData[position] throws if position is outside the list.
        selectedProduct = productsData[position]?.products?.firstOrNull { product ->
            product?.selected == true
        }
    }

    /**
     * Called by the adapter when a product is tapped, and it replaces any selection made by
     * snapping.
     */
    override fun onProductSelected(product: ProductBean) {
        selectedProduct = product
    }

    // 用当前选中的商品发起 Google 支付
    private fun startPay() {
        selectedProduct?.let { googlePay.querySkuAndLaunch(this, item = it) }
    }
}
