/*
 * Click handler for one pay-way row in the checkout dialog. It marks the clicked row as the only
 * flagged one and then picks a payment route. A Google Pay row starts the in-app purchase through
 * the dialog's googlePay helper. Any other row opens the pay list's web page or the native product
 * pay screen. Each route sends its own tracking event.
 */
package com.obvovik.app.feature.pay.dialog

import android.view.View
import androidx.recyclerview.widget.RequestHelper
import app.engine.AppResources
import app.permission.model.PermissionItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

class ChooseHowToCheckOutDialogPayWayAdapterConvertClosure(
    private val payWayAdapter: ChooseHowToCheckOutDialog.PayWayAdapter,
    private val holder: BaseViewHolder,
    private val item: PermissionItem,
    private val dialog: ChooseHowToCheckOutDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The position is read when the click happens, not when the row is bound, so it matches
        // the row's current place in the list.
        val position = holder.layoutPosition
        // Only the clicked pay way stays flagged
        for (pay in payWayAdapter.data) {
            pay.isDenied = false
        }
        payWayAdapter.data[position].isDenied = true
        payWayAdapter.notifyDataSetChanged()
        // The route is chosen by comparing the row title with the localized Google Pay string.
        if (item.title == AppResources.getStringRes(R.string.google_pay)) {
            val activity = dialog.activity
            // When the dialog is not attached to an activity, no purchase starts, but the click is
            // still tracked.
            if (activity != null) {
                dialog.googlePay.querySkuAndLaunch(
                    activity,
                    dialog.mFrom,
                    dialog.toUid,
                    dialog.productBean,
                    dialog.groupId
                )
            }
            RequestHelper.trackEvent("google_pay", "type", "click_payment_ptions", "type", "google_pay")
        } else {
            val payList = dialog.payWayList
            // The scene is appended with "&", so navUrl is expected to already carry a query; for
            // example, "...?a=1" with mFrom "x" becomes "...?a=1&fromScene=x".
            if (payList.navUrl.isNotEmpty()) {
                Router.getInstance()
                    .openWeb(payWayAdapter.context, "${dialog.payWayList.navUrl}&fromScene=${dialog.mFrom}")
            }
            else {
                // An empty navUrl falls back to the native pay screen, which also receives the pay
                // list itself.
                Router.getInstance().openProductPay(
                    dialog.activity,
                    dialog.productBean,
                    dialog.payWayList,
                    dialog.mFrom,
                    dialog.toUid,
                    dialog.groupId
                )
            }
            RequestHelper.trackEvent("external_payment", "type", "click_payment_ptions", "type", "external_payment")
        }
    }

}
