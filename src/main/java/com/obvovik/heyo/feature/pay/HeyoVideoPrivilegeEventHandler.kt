/*
 * Ties an open-VIP dialog to EventBus payment and product events, with every handler running on
 * the main thread and reading or writing the dialog's own fields. Product data fills the privilege
 * pager, its dot indicator and the product list, starts a two-second timer that feeds the dialog's
 * privilege loop, then asks Google Billing for in-app SKU details of the listed product codes. A
 * pay-way list launches third-party payment for the currently selected product. It therefore
 * depends on product data having arrived first, because only that handler creates the adapter
 * holding the selection. A successful third-party payment or a finished Google Pay flow dismisses
 * the dialog and posts a VIP refresh. A Google Pay failure just dismisses it.
 */
package com.obvovik.heyo.feature.pay

import android.content.Intent
import android.graphics.Color

import com.android.billingclient.api.AnalyticsLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.myprivilege.dialog.VipDialogStyle
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.feature.view.ScaleCircleNavigator
import com.obvovik.app.util.extension.dp
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.match.LikesYouActivity

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe
import indicator.ViewPager2Helper
import app.prefs.Prefs
import app.vip.pay.PrivilegeProductSelector
import app.vip.pay.SkuDetailsResponseHandler
import app.event.click.VipProductAdapter
import app.engine.AppResources
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util2.setGone

/**
 * Holds no state of its own; every handler works through the dialog passed in.
 */
class HeyoVideoPrivilegeEventHandler(val dialog: HeyoVideoPrivilegeOpenVipDialog) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        // Failed completions are ignored, leaving the dialog open.
        if (event.success) {
            dialog.dismiss()
            UserOpenVipRefreshEvent(dialog.mFrom).post()
            // LikesYouActivity opens only when a target uid was given, always tagged with the
            // fixed source "goldVip".
            if (dialog.mToUid.isNotEmpty()) {
                dialog.requireContext()
                    .startActivity(
                        Intent(
                            dialog.requireContext(),
                            LikesYouActivity::class.java
                        ).apply {
                            putExtra("from", "goldVip")
                            putExtra("toUid", dialog.mToUid)
                        }
                    )
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductData) {
        // Filters by request tag so responses to another dialog's request leave this one
        // untouched.
        if (event.isNotFromThisRequestTag(dialog.requestTag)) {
            return
        }
        dialog.productData = event
        // For the gold VIP type the pay button is hidden instead of showing a price.
        if (dialog.mVipType == Prefs.HeyoKeys.heyoGold) {
            dialog.viewBinding.btnPay.setGone()
        }
        // When privileges are null, the pager, indicator and loop timer are left as they were.
        event.privileges?.let {
            dialog.pagerAdapter = HeyoVideoPrivilegeOpenVipDialog.PrivilegeFragmentAdapter(dialog, it.filterNotNull(), dialog.mVipType)
            dialog.viewBinding.viewPager.adapter = dialog.pagerAdapter
            val indicatorNavigator = ScaleCircleNavigator(dialog.requireContext()).apply {
                circleCount = it.size
                normalCircleColor = Color.parseColor("#999999")
                selectedCircleColor = Color.parseColor("#000000")
                minRadius = 4.dp()
                minRadius = 4.dp()
                setCircleClickListener { index -> dialog.viewBinding.viewPager.currentItem = index }
            }
            dialog.viewBinding.tabIndicator.navigator = indicatorNavigator
            ViewPager2Helper.bind(dialog.viewBinding.tabIndicator, dialog.viewBinding.viewPager)

            // Disposes any earlier timer first, so repeated product data restarts the loop rather
            // than stacking a second one.
            dialog.observer?.dispose()
            val loopPrivilege = HeyoVideoPrivilegeOpenVipDialogStartLoopPrivilegeClosure(dialog)
            // The timer emits once, after two seconds, on the main thread, and hands its value to
            // the loop closure.
            dialog.observer = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loopPrivilege(it) }

        }
        event.products?.let {
            // The label is the localized pay string followed directly by the first product's
            // international price.
            dialog.viewBinding.btnPay.text = AppResources.getStringRes(R.string.pay_string) + it[0]!!.priceInternational
            // Stored on the dialog because the pay-way handler later reads the selected product
            // from it.
            dialog.dialogConfig =
                VipProductAdapter(
                    it.filterNotNull(),
                    dialog.viewBinding.rvMemberType,
                    PrivilegeProductSelector(dialog),
                    dialog.mVipType,
                    dialogStyle = VipDialogStyle.Classical
                )
            dialog.viewBinding.rvMemberType.adapter = dialog.dialogConfig
        }
        // Null products give an empty code list, and the SKU query is still sent.
        val productCodes = event.products.orEmpty().filterNotNull().map { it.productCode }
        AnalyticsLogger.d("HeyoVideoPrivilegeOpenVipDialog", "querySkuDetail prodCodes-- $productCodes")
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(productCodes)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // The billing response is handled by SkuDetailsResponseHandler, built with this dialog.
        dialog.googlePay.querySkuDetailsAsync(skuDetailsParams, SkuDetailsResponseHandler(dialog))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        // Follows the same dismiss, refresh and optional navigation steps as a successful
        // third-party completion.
        if (event.finishFlag) {
            dialog.dismiss()
            UserOpenVipRefreshEvent(dialog.mFrom).post()
            if (dialog.mToUid.isNotEmpty()) {
                dialog.requireContext()
                    .startActivity(
                        Intent(
                            dialog.requireContext(),
                            LikesYouActivity::class.java
                        ).apply {
                            putExtra("from", "goldVip")
                            putExtra("toUid", dialog.mToUid)
                        }
                    )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) {
            return
        }

        // Returns quietly when nothing is selected yet or the dialog is no longer attached to an
        // activity.
        val currentProduct = dialog.dialogConfig?.selectedProduct ?: return
        val handleActivity = dialog.activity ?: return

        ThirdPayHelper.launchThirdPay(
            handleActivity,
            dialog.googlePay,
            dialog.skuDetails,
            currentProduct,
            event.payWayList,
            dialog.mToUid,
            null,
            dialog.mFrom
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayFailedEvent) {
        // Allows dismissal even after the host's state has been saved, where a plain dismiss would
        // throw.
        dialog.dismissAllowingStateLoss()
    }
}
