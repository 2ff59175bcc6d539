/*
 * Handles the Play Billing product-details reply for BDRPayActivity. A successful reply with at
 * least one product stores the first SkuDetails on the activity and hands the whole list to a
 * DispatchRunnable of kind 5 on TaskExecutor. A failed reply or an empty one instead writes
 * giftButtonMemo into the tips TextView of the layout for the activity's current level.
 */
package app.chat.sentence

import android.widget.TextView
import app.dispatch.DispatchRunnable
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.chat.activity.BDRPayActivity
import com.obvovik.heyo.R

class PayQueryCallback(
    private val prodCodes: List<String>,
    private val activity: BDRPayActivity,
    private val giftButtonMemo: String,
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        list: List<SkuDetails>?
    ) {
        // Logs the response code, how many product codes were asked for and how many details came
        // back; the size shows as null when list is null.
        AppLog.d(
            "querySkuDetails",
            "result.responseCode ${billingResult.responseCode} prodCodes_${prodCodes.size} skuDetils ${list?.size}"
        )
        // 0 is the billing library's OK code; any other code goes to the fallback text below.
        if (billingResult.responseCode == 0) {

            if (list == null || list.isEmpty()) {
                // Level 1 uses levelOneBinding and any other level value falls to levelTwoBinding,
                // so both layouts need a view with the tips id.
                if (activity.level == 1) {
                    activity.levelOneBinding.root.findViewById<TextView>(R.id.tips).text = giftButtonMemo
                } else {
                    activity.levelTwoBinding.root.findViewById<TextView>(R.id.tips).text = giftButtonMemo
                }

            } else {
                // Only the first entry is kept on the activity, so with several product codes the
                // order of list decides which one is used.
                activity.skuDetails = list[0]
                TaskExecutor.execute(
                    DispatchRunnable(
                        list,
                        this.activity,
                        5
                    )
                )
            }

        } else {
            if (activity.level == 1) {
                activity.levelOneBinding.root.findViewById<TextView>(R.id.tips).text = giftButtonMemo
            } else {
                activity.levelTwoBinding.root.findViewById<TextView>(R.id.tips).text = giftButtonMemo
            }
        }
    }
}
