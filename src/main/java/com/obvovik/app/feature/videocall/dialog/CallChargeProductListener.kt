package com.obvovik.app.feature.videocall.dialog

import com.android.billingclient.api.u1b15u1b18u1b19u1b19u1b19_2
import com.android.billingclient.api.u1b18u1b15u1b18u1b19u1b18u1b18_2
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.util.extension.launch as launchDefault
import dispatch.DispatchRunnable
import app.engine.ToastHelper
import app.threadmonitor.TaskExecutor

class CallChargeProductListener(private val dialog: CallChargeBottomSheetDialog) :

    u1b15u1b18u1b19u1b19u1b19_2 {
    override fun ᬘᬘᬘ(
        billingResult: u1b18u1b15u1b18u1b19u1b18u1b18_2,
        products: List<ProductBean>?
    ) {
        // Products are handled only when the billing result code is 0; any other code falls
        // through and leaves the dialog untouched.
        if (billingResult.ᬙᬕᬘᬕᬘᬙ == 0) {
            // Stored before the empty check, so the dialog holds this result even when a re-query
            // is started.
            dialog.skuDetailsList = products
            // Re-query only when either list is present but empty
            if (products?.isEmpty() == true
                || dialog.chargeEvent?.productList?.isEmpty() == true
            ) {
                ToastHelper.getInstance().showIfReady("empty list data")
                launchDefault(CallChargeBottomSheetDialogTryQuerySkuDetailsClosure(dialog))
            } else {
                TaskExecutor.execute(DispatchRunnable(
                    dialog,
                    products,
                    5
                ))
            }
        }
    }
}
