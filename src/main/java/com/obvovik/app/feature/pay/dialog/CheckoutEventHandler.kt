/*
 * Listens for payment events on the main thread and drives the checkout-method dialog it wraps. It
 * closes the dialog when a PayerMax or Air payment completes, or when a Google Pay event has its
 * finish flag set. It opens the checkout web page when a product-prepare event brings a request
 * URL. Events that carry a request tag are dropped unless the tag matches the dialog's requestTag,
 * so replies to other requests are ignored.
 */
package com.obvovik.app.feature.pay.dialog

import app.engine.ToastHelper
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.coin.PayMethodFilterEvent
import com.obvovik.app.event.coin.PayProductPrepareEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.router.Router
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.ErrorMessageEvent
import com.obvovik.base.event.SimpleEventHandler
import java.util.Objects
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CheckoutEventHandler(val dialog:ChooseHowToCheckOutDialog): SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        // The state-loss variant avoids the IllegalStateException that a plain dismiss throws when
        // the event arrives after the host has saved its state.
        dialog.dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        // Only a finishing event closes the dialog; an event with finishFlag false leaves it open.
        if(event.finishFlag){
            dialog.dismissAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayMethodFilterEvent) {
        // A filter event from another request returns here before any check runs.
        if (event.isNotFromThisRequestTag(dialog.requestTag)) return

        if (event.googlePlay) {
            try {
                Objects.requireNonNull(dialog)
            } catch (e: Exception) {
                AppLog.d(ChooseHowToCheckOutDialog.TAG, e.toString())
            }
        } else {
            Objects.requireNonNull(dialog)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorMessageEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) return

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayProductPrepareEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) return

        // An empty URL shows a toast and stops, so no web view is opened.
        if (event.requestUrl.isEmpty()) {
            ToastHelper.getInstance().showIfReady("requestUrl is null")
            return
        }

        // A detached dialog has no activity, so no page opens, but the loading dialog below is
        // still dismissed.
        dialog.activity?.also {
            Router.instance.openPayWebView(
                it,
                event.requestUrl,
                "checkout",
                dialog.groupId
            )
        }
        dialog.loadDialog.dismiss()
    }


}
