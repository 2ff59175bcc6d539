/*
 * Handles a server-side payment success by posting a PayerMaxOrAirCompletedEvent from the payload
 * and reporting non-Google purchases to Adjust. It then queues a TaskRunnable for the order on the
 * main thread.
 */
package app.push.action2

import android.os.Handler
import android.os.Looper
import app.message.query.TaskRunnable
import app.push.PushAction
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.util.AdjustEventHelper

class OrderPaySuccessPushAction(jsonData: JsonData) : PushAction(jsonData) {
    private val json: JsonData = jsonData
    override fun takeAction() {
        val payload = json.optJson("payload")
        // The payload is tagged "result" = "success" before the event is built, so subscribers see
        // the same result key on this path.
        payload.put("result", "success")
        PayerMaxOrAirCompletedEvent(payload!!).post()

        // If purchase tracking throws, the error is only logged, and the main-thread task and
        // completion still run.
        try {
            val payWay = payload.optString("payWay")
            // Payments whose payWay is "GOOGLE_PAY" are not sent to Adjust here. Any other value,
            // including an empty one, is tracked.
            if ("GOOGLE_PAY" != payWay) {
                val orderId = payload.optString("orderId")
                val amount = payload.optDouble("amount")
                val currency = payload.optString("currency")
                AdjustEventHelper.trackPurchase(amount, currency, orderId, "server push")
            }
        } catch (e: Exception) {
            AppLog.e("ThirdPaySuccessPush", e.toString())
        }
        val orderId = payload.optString("orderId")
        val mainLooper = Looper.getMainLooper()
        // The runnable gets the orderId and the literal 10 as they are.
        Handler(mainLooper).post(TaskRunnable(orderId, 10))
        setComplete()
    }
}
