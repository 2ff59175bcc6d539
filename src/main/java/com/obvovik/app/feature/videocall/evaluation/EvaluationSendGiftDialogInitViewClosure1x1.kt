/*
 * Click handler for the gift dialog's send button: it tracks the click, shows the loading dialog,
 * then enqueues a pay-way-list request for the gift's product, tagged with the dialog's lock,
 * whose response arrives as a PayWayListEvent.
 */
package com.obvovik.app.feature.videocall.evaluation

import app.audio.of as event
import android.view.View
import app.config2.ApiUrls
import app.pay.PayWayListCallback
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.base.net.request.JsonEventRequest

internal class EvaluationSendGiftDialogInitViewClosure1x1(private val dialog: EvaluationSendGiftDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        "click_send_gift".event().track()
        val requestLock = dialog.lock
        val loadingDialog = dialog.loadingDialog
        val giftId = dialog.normalGift.productInfo.productId
        loadingDialog.show()

        val request = JsonEventRequest(requestLock, PayWayListEvent::class.java)
        // Puts "type" and "productId" into the request body
        androidx.appcompat.widget.QueryDataHelper.addQueryData(request, "type", "videoEvaluation", "productId", giftId)
            .setRequestUrl(ApiUrls.payWayListUrl)
        // The event is posted on failure too, and the callback gets the same loading dialog and
        // lock as the request.
        request.setPostEventWhenFail(true)
        request.setRequestHandler(PayWayListCallback(loadingDialog, requestLock))
        request.enqueue()
    }
}
