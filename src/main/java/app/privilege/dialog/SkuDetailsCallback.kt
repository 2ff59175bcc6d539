/*
 * Handles the billing library's SKU details reply for the VIP dialog. On success it saves the list
 * into skuDetailsList, which PrivilegeSkuSelector searches, and posts a DispatchRunnable built
 * from the dialog, the list and 4 to TaskExecutor.
 */
package app.privilege.dialog

import android.util.Log
import app.callback5.DispatchRunnable
import app.engine.ToastHelper
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog

class SkuDetailsCallback(val activity: AmoPrivilegeOpenVipDialog) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(
        result: BillingResult,
        list: MutableList<SkuDetails>?
    ) {
        activity.apply {
            val responseCode = result.responseCode
            // Process the result.
            Log.d("AmoPrivilegeOpenVipDial", "response Code: $responseCode")
            // Zero is the billing library's OK code; any other code is only logged.
            if (responseCode == 0) {
                if (list != null) {
                    skuDetailsList = list
                    TaskExecutor.post(
                        DispatchRunnable(
                            this,
                            list,
                            4
                        )
                    )
                } else {
                    // A null list instead shows a toast with the code joined directly to the debug
                    // message.
                    ToastHelper.instance.show(result.responseCode.toString() + result.debugMessage, true)
                }
            }
        }
    }
}
