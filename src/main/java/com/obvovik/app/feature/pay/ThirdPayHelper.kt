/*
 * Sends a product purchase either to third-party payment screens or to Google Play billing, based
 * on the two pay-way lists in PayWayList. launchThirdPay tries the third-party branches first, and
 * each of them returns, so Google Play runs only when none of them is taken. Dialogs are shown on
 * the AppEngine current activity, while routing uses the activity passed in.
 */
package com.obvovik.app.feature.pay

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.engine.AppEngine
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.feature.pay.dialog.ChooseHowToCheckOutDialog
import com.obvovik.app.feature.pay.dialog.GuideThirdPayDialog
import com.obvovik.app.feature.pay.dialog.GuideThirdPayDialog.GuideListener
import com.obvovik.app.router.Router

object ThirdPayHelper {

    /**
     * 调起第三方支付
     */
    fun launchThirdPay(activity: Activity, googlePay: GooglePayHelper, details: SkuDetails?, productBean: ProductBean, payWayList: PayWayListEvent.PayWayList, mToUid: String, groupId: String?, from: String) {

        // False only when defaultPayWay has entries and thirdPayWay is empty; for example,
        // default=[a] with third=[] goes straight to Google Play.
        if (payWayList.defaultPayWay.size == 0 || payWayList.thirdPayWay.size != 0) {
            // 至少有一种支付方式时在此处理，否则走 Google 支付
            if ((!payWayList.defaultPayWay.isNullOrEmpty()) || (!payWayList.thirdPayWay.isNullOrEmpty())) {
                // Reaching here means thirdPayWay is non-empty, so with no default way and a nav
                // URL the user picks in the checkout dialog.
                if (payWayList.defaultPayWay.size == 0 && payWayList.navUrl.isNotEmpty()) {
                    ChooseHowToCheckOutDialog.show(productBean, payWayList, mToUid, groupId, from)
                }

                else if(payWayList.defaultPayWay.size != 0 && payWayList.thirdPayWay.size != 0) {
                    // Without a discount picture the guide dialog is skipped and the checkout
                    // choice opens directly.
                    if(payWayList.discountPic.isEmpty()) {
                        ChooseHowToCheckOutDialog.show(productBean, payWayList, mToUid, groupId, from)
                        return
                    }

                    // With no current activity nothing is shown, and the method still returns
                    // below without falling back to Google Play.
                    AppEngine.getInstance().activity?.let {
                        // launchWhenResumed holds the fragment transaction until the activity is
                        // resumed.
                        it.lifecycleScope.launchWhenResumed {
                            GuideThirdPayDialog().apply {
                                this.guideListener = object : GuideListener {
                                    override fun onContinue() {
                                        if (payWayList.navUrl.isNotEmpty()) {
                                            // The source is appended with "&", so navUrl is
                                            // expected to already contain a query string.
                                            Router.instance.openWeb(activity, payWayList.navUrl + "&fromScene=$from")
                                            return
                                        }
                                        Router.instance.openProductPay(activity, productBean, payWayList, from, mToUid, groupId)
                                    }
                                    override fun onClose() {
                                        // Closing the guide still offers the checkout choice
                                        // instead of cancelling the purchase.
                                        ChooseHowToCheckOutDialog.show(productBean, payWayList, mToUid, groupId, from)
                                    }
                                }
                            }.show(it.supportFragmentManager, "javaClass")
                        }
                    }
                }

                else if (payWayList.defaultPayWay.size == 0 && payWayList.thirdPayWay.size != 0) {
                    if(payWayList.discountPic.isEmpty()) {
                        // With no discount picture the third-party pay page opens without a guide.
                        Router.instance.openProductPay(activity, productBean, payWayList, from, mToUid, groupId)
                        return
                    }

                    AppEngine.getInstance().activity?.let {
                        it.lifecycleScope.launchWhenResumed {
                            GuideThirdPayDialog().apply {
                                this.guideListener = object : GuideListener {
                                    override fun onContinue() {
                                        if (payWayList.navUrl.isNotEmpty()) {
                                            Router.instance.openWeb(activity, payWayList.navUrl + "&fromScene=$from")
                                            return
                                        }
                                        Router.instance.openProductPay(activity, productBean, payWayList, from, mToUid, groupId)
                                    }
                                    override fun onClose() {
                                        ChooseHowToCheckOutDialog.show(productBean, payWayList, mToUid, groupId, from)
                                    }
                                }
                            }.show(it.supportFragmentManager, "javaClass")
                        }
                    }

                }
                // Ends every third-party path so that Google Play billing is not also started.
                return
            }
        }

        AppLog.d("ThirdPayHelper", "PayMethodFilterEvent $details  memberData: $productBean")
        // Billing starts directly only with a ready client and known SkuDetails; otherwise
        // querySkuAndLaunch receives the same product and context.
        if (googlePay.isReady && details != null) {
            // Recipient, group and source are set before the billing flow is launched.
            googlePay.setPayContext(mToUid, groupId, from)
            googlePay.launchBillingFlow(activity, details, productBean)
        } else {
            googlePay.querySkuAndLaunch(activity, from, mToUid, productBean, groupId)
        }
    }
}
