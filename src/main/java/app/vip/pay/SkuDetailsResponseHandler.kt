/*
 * Handles the billing client's SKU details reply for the VIP dialog. It logs the response code,
 * and only on code 0 does it act. With a list, it stores the list on the dialog and runs a
 * dispatch task with it on the task executor. Without a list, it shows a toast of the code
 * followed by the debug message.
 */
package app.vip.pay

import com.android.billingclient.api.AnalyticsLogger
import app.dispatch.DispatchRunnable
import app.engine.ToastHelper
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog

class SkuDetailsResponseHandler(private val dialog: HeyoVideoPrivilegeOpenVipDialog) :
    SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(result: BillingResult, prodList: MutableList<SkuDetails>?) {
        AnalyticsLogger.d("HeyoVideoPrivilegeOpenVipDialog", "response Code: " + result.responseCode)
        // A response code of 0 is the billing library's OK code, and any other code stops after
        // the log line.
        if (result.responseCode == 0) {
            if (prodList != null) {
                dialog.skuDetailsList = prodList
                TaskExecutor.execute(DispatchRunnable(dialog, prodList, 108))
            } else {
                ToastHelper.getInstance().show(result.responseCode.toString() + result.debugMessage, true)
            }
        }
    }
}
