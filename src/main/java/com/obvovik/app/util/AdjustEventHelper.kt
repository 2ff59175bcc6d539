/*
 * Reports one completed purchase to several analytics channels in turn. The caller's code in
 * countryCode serves as the currency code throughout. trackPurchase first sends an Adjust revenue
 * event tagged with the session uid and order id. It then logs a Facebook purchase, queues an
 * activation event on TaskExecutor, and logs the same payload to AnalyticsTracker under two event
 * names. A single Currency resolved midway feeds the Facebook and AnalyticsTracker calls and the
 * debug line.
 */
package com.obvovik.app.util

import event.ActivationEvent
import app.audio.AnalyticsTracker
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.AppLog
import com.obvovik.app.util.extension.catchErrorToString
import app.engine.AppEngine
import app.threadmonitor.TaskExecutor
import app.support.UserSession
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

object AdjustEventHelper {

    /**
     * Lets Java callers invoke AdjustEventHelper.trackPurchase without going through INSTANCE.
     */
    @JvmStatic
    fun trackPurchase(amount: Double, countryCode: String, orderId: String, from: String?) {
        val adjEvent = AdjustEvent("eb4drs")
        adjEvent.addCallbackParameter(
            "BDDeviceID",
            UserSession.instance.uid
        )
        adjEvent.setOrderId(orderId)
        // The raw countryCode goes to Adjust as the revenue currency before any validation, unlike
        // the later channels.
        adjEvent.setRevenue(amount, countryCode)
        Adjust.trackEvent(adjEvent)
        val fbParam = Bundle()
        fbParam.putString("fb_currency", countryCode)
        fbParam.putString("fb_content_id", orderId)
        // Starts from the device locale's currency and switches to the given code when it is valid
        var currencyInstance = Currency.getInstance(Locale.getDefault())
        catchErrorToString {
            currencyInstance = Currency.getInstance(countryCode)
        }
        val context = AppEngine.getInstance().application
        // The Double constructor keeps the double's exact binary value, so 9.99 becomes a long
        // decimal slightly above 9.99.
        val purchaseAmount = BigDecimal(amount)
        val purchaseCurrency = currencyInstance
        // The purchase also goes to Facebook's app events.
        AppEventsLogger.newLogger(context).logPurchase(purchaseAmount, purchaseCurrency, fbParam)
        // The amount is scaled by 100 and stays a double string, so 4.5 yields "450.0".
        val amountTxt = (amount * 100).toString()
        TaskExecutor.execute(
            ActivationEvent(
                "PAY", orderId,
                amountTxt
            )
        )
        AnalyticsTracker.logEvent(
            AnalyticsTracker.createEvent("af_purchase").apply {
                // This can differ from countryCode when the lookup fell back to the locale
                // currency.
                putString(
                    "af_currency",
                    currencyInstance.currencyCode
                )
                putString(
                    "af_content_id",
                    orderId
                )
                putString(
                    "af_order_id",
                    orderId
                )
                putInt(
                    "af_quantity",
                    1
                )
                putString(
                    "af_revenue",
                    amount.toString()
                )
            }
        )
        // Only the event name differs from the event logged just above.
        AnalyticsTracker.logEvent(
            AnalyticsTracker.createEvent("af_purchase2").apply {
                putString(
                    "af_currency",
                    currencyInstance.currencyCode
                )
                putString(
                    "af_content_id",
                    orderId
                )
                putString(
                    "af_order_id",
                    orderId
                )
                putInt(
                    "af_quantity",
                    1
                )
                putString(
                    "af_revenue",
                    amount.toString()
                )
            }
        )
        // The from argument is used only in this log line.
        AppLog.d(
            "user-pay",
            "buyLog: $amount, ${currencyInstance.currencyCode}, $orderId,from=$from"
        )
    }
}
