/*
 * Drives the VIP purchase dialog from bus events: each event is checked against the dialog's
 * request tag where it carries one, then written into the dialog's fields and views. A product
 * list builds the privilege pager with its dot indicator and a two-second auto-page loop, then the
 * product list, the pay info and a store price query. The pay-way list launches the third-party
 * purchase for the selected product. Either success event marks the dialog as successful, closes
 * it and posts a VIP refresh.
 */
package com.obvovik.app.feature.myprivilege.dialog

import android.graphics.Color
import app.event.click.VipProductAdapter
import app.privilege.dialog.SkuDetailsCallback
import app.privilege.dialog.PrivilegeSkuSelector
import com.android.billingclient.api.AnalyticsLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.chat.DismissType
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.feature.view.ScaleCircleNavigator
import com.obvovik.app.util.extension.dp
import com.obvovik.base.event.SimpleEventHandler
import indicator.ViewPager2Helper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Bus handler of [AmoPrivilegeOpenVipDialog] (bound in onViewCreatedSafelyAfterAppFinishInit):
 * the product list of the dialog's request fills the explain pager and the product list, and
 * starts the store price query; the pay-way list starts the purchase; a finished purchase or a
 * failed Google payment closes the dialog.
 */
class AmoPrivilegeOpenVipDialogEventHandler(val dialog: AmoPrivilegeOpenVipDialog) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductData) {
        // Product lists are asked for by several screens; only this dialog's answer counts.
        if (event.isNotFromThisRequestTag(dialog.discountObserverTag)) {
            return
        }
        // Stored before any view work, so the dialog keeps the latest answer even when it has no
        // privileges or products.
        dialog.productData = event
        // Without privileges the pager, indicator and loop are left as they were, and the product
        // list is still built below.
        event.privileges?.filterNotNull()?.let {
            val adapter = AmoPrivilegeOpenVipDialog.VipPagerAdapter(dialog, it, dialog.mFrom, dialog.mVipDialogType)
            dialog.vipPagerAdapter = adapter
            dialog.openVipViewpager.adapter = adapter
            val navigator = ScaleCircleNavigator(dialog.requireContext()).apply {
                circleCount = it.size
                normalCircleColor = Color.parseColor("#999999")
                selectedCircleColor = Color.parseColor("#000000")
                minRadius = 4.dp()
                // Tapping a dot jumps the pager straight to that page, while the binding below
                // keeps the dots in step with swipes.
                setCircleClickListener { index -> dialog.openVipViewpager.currentItem = index }
            }
            dialog.openVipTabIndicator.navigator = navigator
            ViewPager2Helper.bind(dialog.openVipTabIndicator, dialog.openVipViewpager)
            // A new product list replaces the running page loop.
            dialog.lvd7WeekVipObserver?.dispose()
            // The loop holds the adapter and pager only weakly, so the running interval does not
            // keep them alive after the dialog's views are gone.
            val loop = AmoPrivilegeOpenVipDialogStartLoopPrivilegeClosure(
                WeakReference(adapter), WeakReference(dialog.openVipViewpager)
            )
            // The first tick comes 2 s after subscribing and then every 2 s; each tick number is
            // passed to the loop on the main thread.
            dialog.lvd7WeekVipObserver = Observable.interval(2, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loop(it) }
        }
        // Without products the method stops here: no product adapter, no pay info and no price
        // query.
        val products = event.products?.filterNotNull() ?: return
        val productAdapter = VipProductAdapter(
            products,
            dialog.openVipRvMemberType,
            PrivilegeSkuSelector(dialog),
            dialog.mVipType,
            dialog.mVipDialogType
        )
        dialog.productAdapter = productAdapter
        dialog.openVipRvMemberType.adapter = productAdapter
        // The pay info starts from whatever product the new adapter has selected by default.
        dialog.updatePayInfo(productAdapter.selectedProduct)
        // Every product code is asked for as an in-app SKU; the answer fills the store prices.
        val productCodes = products.map { it.productCode }
        AnalyticsLogger.d("AmoPrivilegeOpenVipDial", "querySkuDetail prodCodes-- $productCodes")
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productCodes)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // The store's answer is handed to SkuDetailsCallback together with the dialog.
        dialog.googlePay.querySkuDetailsAsync(params, SkuDetailsCallback(dialog))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        if (event.isNotFromThisRequestTag(dialog.discountObserverTag)) {
            return
        }
        // With no selected product, or the fragment detached from its activity, the purchase is
        // silently not started.
        val product = dialog.productAdapter?.selectedProduct ?: return
        val activity = dialog.activity ?: return
        ThirdPayHelper.launchThirdPay(
            activity,
            dialog.googlePay,
            dialog.selectedSkuDetails,
            product,
            event.payWayList,
            dialog.mToUid,
            null,
            dialog.mFrom
        )
    }

    /**
     * Only a finished Google payment closes the dialog; other GooglePayEvents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        if (event.finishFlag) {
            onPaid()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        // A failed PayerMax or other completed payment is ignored, and the dialog stays open.
        if (event.success) {
            onPaid()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayFailedEvent) {
        // The failure can arrive after the host saved its state.
        dialog.dismissAllowingStateLoss()
    }

    private fun onPaid() {
        // The success type is set before the dismiss, so it is already in place when the dialog
        // closes.
        dialog.dismissType = DismissType.SUCCESS
        dialog.dismissAllowingStateLoss()
        // The refresh carries the dialog's source so listeners can tell where the VIP was opened.
        UserOpenVipRefreshEvent(dialog.mFrom).post()
    }
}
