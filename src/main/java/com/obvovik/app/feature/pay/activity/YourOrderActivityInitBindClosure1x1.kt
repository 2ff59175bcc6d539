/*
 * Handles a click that starts a third-party payment. It finds the selected pay way in the
 * activity's list, stores it on the activity and shows the loading dialog. It then logs an
 * analytics event and queues a prepare request whose PayProductPrepareEvent response is tied to
 * the activity's lock.
 */
package com.obvovik.app.feature.pay.activity

import android.view.View
import app.audio.AnalyticsTracker
import app.audio.AnalyticsEvent
import app.config2.ApiUrls
import app.engine.ToastHelper
import androidx.appcompat.widget.RequestDataFactory
import com.obvovik.app.event.coin.PayProductPrepareEvent
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.base.net.request.JsonEventRequest
import kotlin.jvm.functions.Function1

internal class YourOrderActivityInitBindClosure1x1(
    private val activity: YourOrderActivity,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val payWay: PayWayListEvent.PayWay? =
            activity.payWayEvent.payWays.find { it.isSelect }
        // With no selected pay way, only a toast is shown: no state, dialog, event or request is
        // touched.
        if (payWay == null) {
            ToastHelper.instance.showIfReady("parameter missing")
            return
        }
        activity.selectedPayWay = payWay
        activity.loadDialog.value.show()
        // Prepare the order for the selected pay way before paying
        val productId = activity.productItem.value.productId
        val payType = payWay.type
        val toUid = activity.toUid.value
        val selectOrderId = activity.productItem.value.priceId
        val fromScene = activity.fromScene
        // The event records the type as payermax whatever pay way was selected.
        val eventParam: AnalyticsEvent = AnalyticsTracker.newEvent("order_success")
        AnalyticsTracker.addParam(eventParam, "type", "payermax")
        AnalyticsTracker.addParam(eventParam, "productId", productId)
        AnalyticsTracker.sendEvent(eventParam)
        JsonEventRequest(activity.lock, PayProductPrepareEvent::class.java).apply {
            // productId and payType go in through buildRequest, while toUserId, priceId and
            // fromScene are added as query data.
            RequestDataFactory.buildRequest(
                this,
                "productId", productId,
                "payType", payType
            ).apply {
                addQueryData("toUserId", toUid)
                addQueryData("priceId", selectOrderId)
                addQueryData("fromScene", fromScene)
            }.setRequestUrl(ApiUrls.thirdPayV2Url)
        }.enqueue()
    }
}
