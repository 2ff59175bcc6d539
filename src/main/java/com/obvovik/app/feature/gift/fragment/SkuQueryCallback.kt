/*
 * Sends a Play Billing SKU details response back to the screen that started the query, chosen by
 * querySource. A source of 0 goes to onNormalSkuDetailsResponse below, and any other value goes to
 * EvaluationSendGiftDialog. For the normal path, a response code of 0 with a non-null list stores
 * the details globally and updates prices on a background task. A code of -1 launches a retry
 * closure with the same fragment and gifts. Any other code is only logged.
 */
package com.obvovik.app.feature.gift.fragment

import androidx.fragment.app.Fragment
import app.gift.request.GiftRequests
import app.gift.task2.NormalGiftPriceUpdater
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.AnalyticsLogger
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.videocall.evaluation.EvaluationSendGiftDialog
import com.obvovik.app.util.extension.launch as launchDefault

/**
 * The fragment and list casts depend on querySource matching the screen type; a mismatched
 * fragment throws ClassCastException.
 */
class SkuQueryCallback constructor(
    val giftList: List<Gift>,
    val fragment: Fragment,
    val querySource: Int
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(
        result: BillingResult,
        skuDetails: List<SkuDetails>?
    ) {
        // 0: query from NormalGiftFragment, otherwise from EvaluationSendGiftDialog
        when (querySource) {
            0 -> onNormalSkuDetailsResponse(
                giftList as List<NormalGift>,
                fragment as NormalGiftFragment,
                result,
                skuDetails
            )
            else -> (fragment as EvaluationSendGiftDialog).onSkuDetailsResponse(
                giftList as List<NormalGift>,
                result,
                skuDetails
            )
        }
    }

}

private fun onNormalSkuDetailsResponse(
    giftList: List<NormalGift>,
    fragment: NormalGiftFragment,
    result: BillingResult,
    skuDetails: List<SkuDetails>?
) {
    val tag = NormalGiftFragment.javaClass.simpleName

    AnalyticsLogger.d(
            tag,
            "response Code: ${result.responseCode} " +
                    "normalGifts:${giftList.size}  " +
                    "skuDetiles: ${skuDetails?.size} " +
                    "skuDetails--- ${skuDetails?.map { skuDetails -> skuDetails.sku }}"
    )
    when (result.responseCode) {
        0 -> { //正常返回
            // A successful response with a null list returns early, so the stored SKU list and the
            // prices stay unchanged.
            if (skuDetails == null) {
                return
            }
            // Stored before the price update starts, so readers of GiftRequests see the newest
            // details even while prices are still being updated.
            GiftRequests.skuDetailsList = skuDetails
            // 更新价格
            TaskExecutor.execute(NormalGiftPriceUpdater(giftList, fragment, skuDetails))
        }
        -1 -> { //未连接到GooglePlay,暂时无法购买
            launchDefault(NormalGiftFragmentQuerySkuDetailsClosure2x4(fragment, giftList))
        }
    }
}
