/*
 * Close-button handler: dismisses the dialog, enqueues a request to the cancel-pay URL with the
 * dialog's VIP type, then posts a MatchEvent.
 */
package com.obvovik.heyo.feature.pay

import android.view.View
import com.obvovik.app.event.main.MatchEvent
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls

internal class HeyoVideoPrivilegeOpenVipDialogInitBindClosure(private val dialog: HeyoVideoPrivilegeOpenVipDialog) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
        val requestTag = dialog.requestTag
        val type = dialog.mVipType
        // No request handler is attached and the response maps to NoReceiverJsonEvent, so this
        // code does not act on the result.
        val request = JsonEventRequest(requestTag, NoReceiverJsonEvent::class.java)
        val requestData = request.requestData
        requestData.setRequestUrl(ApiUrls.userCancelPayUrl)
        requestData.addQueryData("type", type)
        request.enqueue()
        MatchEvent().post()
    }
}
