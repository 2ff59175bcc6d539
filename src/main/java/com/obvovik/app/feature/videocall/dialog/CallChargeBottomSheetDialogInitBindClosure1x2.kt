/*
 * Click handler for the pay button: it records two analytics events and then, when a product is
 * selected, shows the dialog's loading indicator and enqueues a pay-way list request for that
 * product. The request is tagged with the dialog's lock object, and PayWayListCallback receives
 * the same loading dialog and tag.
 */
package com.obvovik.app.feature.videocall.dialog

import app.audio.AnalyticsTracker
import android.view.View
import androidx.appcompat.widget.QueryDataHelper
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import app.dispatch.FileUriConverter
import app.pay.PayWayListCallback

class CallChargeBottomSheetDialogInitBindClosure1x2(
    private val dialog: CallChargeBottomSheetDialog,
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        val pageName = dialog.pageName.value
        if (pageName != null) {
            val event = AnalyticsTracker.createEvent("voice_call_process_btn_click")
            AnalyticsTracker.addParam(event, "page_name", pageName)
            AnalyticsTracker.addParam(event, "btn_name", "pay_btn")
            event.track()
            AppLog.logInfo("call VoiceCallLogger", "voice_call_process_btn_click, page_name: $pageName, btn_name: pay_btn")
        }
        val showCallChargeType = dialog.showCallChargeType.value
        val callType = dialog.callType
        // The purchase-click event is sent only when a charge type is set, and callType is passed
        // through whatever its value.
        if (showCallChargeType != null) {
            FileUriConverter.recordEvent("click_callpurchase_btn", "type", callType, "from", showCallChargeType)
        }

        val product = dialog.chargeEvent?.selectedProduct
        val productId = product?.productId
        // With no selected product or no productId the click only logs. The lock must be non-null
        // here, because !! throws otherwise.
        if (productId != null) {
            payWithPayWayListEvent(productId, dialog.lock!!, dialog.loadingDialog.value, callType)
        }
    }

    private fun payWithPayWayListEvent(
        productId: String,
        requestTag: Any,
        loadingDialog: LoadingDialog,
        callType: String,
    ) {
        // The loading indicator is shown before the request is enqueued, and the callback is
        // handed this same instance.
        loadingDialog.show()
        val request = JsonEventRequest(requestTag, PayWayListEvent::class.java)
        // Adds the "type" and "productId" parameters to the request
        QueryDataHelper.addQueryData(request, "type", callType, "productId", productId)
            .setRequestUrl(ApiUrls.payWayListUrl)
        request.setPostEventWhenFail(true)
        request.setRequestHandler(PayWayListCallback(loadingDialog, requestTag))
        request.enqueue()
    }
}
