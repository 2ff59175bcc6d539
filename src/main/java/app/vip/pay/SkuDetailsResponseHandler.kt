package app.vip.pay

import androidx.appcompat.widget.u1b19u1b18u1b15u1b19u1b19u1b19_2
import app.dispatch.DispatchRunnable
import app.engine.ToastHelper
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.u1b15u1b18u1b19u1b19u1b19_2
import com.android.billingclient.api.u1b18u1b15u1b18u1b19u1b18u1b18_2
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog

class SkuDetailsResponseHandler(private val dialog: HeyoVideoPrivilegeOpenVipDialog) :
    u1b15u1b18u1b19u1b19u1b19_2 {
    override fun ᬘᬘᬘ(result: u1b18u1b15u1b18u1b19u1b18u1b18_2, prodList: MutableList<SkuDetails>?) {
        // Logs the response code tagged with the dialog's name before any branching.
        u1b19u1b18u1b15u1b19u1b19u1b19_2.ᬕᬘᬙᬘᬘ("response Code: ", result.ᬙᬕᬘᬕᬘᬙ, "HeyoVideoPrivilegeOpenVipDialog")
        // Only code 0 is handled; any other code is dropped without a toast.
        if (result.ᬙᬕᬘᬕᬘᬙ == 0) {
            if (prodList != null) {
                // Stored before dispatching so onProductSelected can match products against this
                // list.
                dialog.skuDetailsList = prodList
                TaskExecutor.execute(DispatchRunnable(dialog, prodList, 108))
            } else {
                // A success code with a null list shows the code followed by the second result
                // field.
                ToastHelper.getInstance().show(result.ᬙᬕᬘᬕᬘᬙ.toString() + result.ᬙᬕᬘᬕᬘᬘ, true)
            }
        }
    }
}
