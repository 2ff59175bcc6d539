package app.billing

import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.pay.AbstractGooglePay

/**
 * The one reconnect AbstractGooglePay schedules after the billing service disconnects: clears the
 * retry flag (so a later disconnect can schedule again) and starts the connection once more unless
 * the client is already connected.
 */
class PayReconnectTask(private val pay: AbstractGooglePay) : Runnable {
    override fun run() {
        pay.isRetryScheduled = false
        if (pay.billingClient.isReady) {
            return
        }
        AppLog.d("GooglePay", "reconnect: startConnection")
        pay.billingClient.startConnection(pay)
    }
}
