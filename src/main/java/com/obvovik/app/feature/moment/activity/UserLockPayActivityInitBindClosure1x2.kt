/*
 * Handles a tap on the unlock button by recording an unlock click and a pay click tagged with the
 * unlock scene, then requesting from the server the payment methods for the current product. The
 * request carries the activity's request tag and the product id, and PayWayListCallback handles
 * the response together with the loading dialog.
 */
package com.obvovik.app.feature.moment.activity

import app.audio.AnalyticsTracker
import android.view.View
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.net.request.RequestParams
import app.config2.ApiUrls
import app.pay.PayWayListCallback

class UserLockPayActivityInitBindClosure1x2(private val activity: UserLockPayActivity) : (View) -> Unit {

    override fun invoke(it: View) {
        // The loading dialog is shown before the product check and dismissed again when no
        // request is sent.
        activity.loadingDialog.show()
        AnalyticsTracker.event("unlock_btn_click").track()
        val payEvent = AnalyticsTracker.event("pay_btn_click")
        AnalyticsTracker.put(payEvent, "fromScene", "unlock")
        AnalyticsTracker.put(payEvent, "fromPage", "")
        payEvent.track()
        if (activity.productBean?.productId == null) activity.loadingDialog.dismiss()
        activity.productBean?.let { productBean ->
            val productId = productBean.productId ?: return
            val requestTag = activity.requestTag
            val loadingDialog = activity.loadingDialog
            loadingDialog.show()
            val request = JsonEventRequest(requestTag, PayWayListEvent::class.java)
            RequestParams.addParams(request,
                "type", "unlock",
                "productId", productId
            ).setRequestUrl(ApiUrls.payWayListUrl)
            request.setPostEventWhenFail(true)
            request.setRequestHandler(PayWayListCallback(loadingDialog, requestTag))
            request.enqueue()
        }
    }

}
