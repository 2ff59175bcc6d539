/*
 * Pay-button handler: records a pay_btn_click event tagged with the dialog's VIP type, then, if a
 * product is selected, shows the loading dialog and requests the payment-way list for that product
 * and type.
 */
package com.obvovik.heyo.feature.pay

import app.dispatch.FileUriConverter as EventRecorder
import android.view.View
import app.pay.PayWayListCallback
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.feature.coin.model.CoinProductItem
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls

internal class HeyoVideoPrivilegeOpenVipDialogInitBindClosure2(private val dialog: HeyoVideoPrivilegeOpenVipDialog) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        EventRecorder.recordEvent("pay_btn_click", "fromScene", dialog.mVipType, "fromPage", "heyoVideoMatch")
        val item: CoinProductItem? = dialog.dialogConfig?.selectedProduct
        val requestTag = dialog.requestTag
        val loading: LoadingDialog = dialog.loadingDialog
        val type = dialog.mVipType
        // If the config, the selected product or its productId is null, only the recorded event
        // happens and the loading dialog stays hidden.
        item?.productId?.let { pid ->
            loading.show()
            val request = JsonEventRequest(requestTag, PayWayListEvent::class.java)
            val requestData = request.requestData
            requestData.addQueryData("type", type)
            requestData.addQueryData("productId", pid)
            requestData.setRequestUrl(ApiUrls.payWayListUrl)
            request.setPostEventWhenFail(true)
            // The same LoadingDialog shown above and the dialog's request tag go to
            // PayWayListCallback, which handles the response.
            request.setRequestHandler(PayWayListCallback(loading, requestTag))
            request.enqueue()
        }
    }
}
