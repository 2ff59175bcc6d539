/*
 * This reacts on the main thread to payment events for a CallChargeBottomSheetDialog, reading and
 * writing that dialog's fields. A BuyCardListEvent fills the product adapter and starts a SKU
 * details query, and a later PayWayListEvent launches third-party payment for the selected
 * product. Success events clear shouldPostFailEvent, post VoiceCallChargeSuccessEvent and dismiss
 * the dialog. GooglePayFailedEvent only dismisses it. List events carrying another request tag
 * than dialog.lock are ignored.
 */
package app.videocall.charge

import app.engine.AppResources
import app.engine.ToastHelper
import app.voicecall.charge.VoiceChargeAdapter
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.event.voicecall.BuyCardListEvent
import com.obvovik.app.event.voicecall.VoiceCallChargeSuccessEvent
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallChargeEventHandler(private val dialog: CallChargeBottomSheetDialog): SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        if (event.success) {
            AppResources.getFormattedString(
                if (
                    dialog.callType == "voiceCall") {
                    R.string.voice_call_charge_pay_success
                } else {
                    R.string.video_call_charge_pay_success
                },
                dialog.chargeEvent?.selectedProduct?.monthNum
            )
            dialog.shouldPostFailEvent = false
            VoiceCallChargeSuccessEvent(dialog.isCalling.value as Boolean, dialog.callType).post()
            // The flag and the success event come before dismissAllowingStateLoss, which dismisses
            // even if the host state has already been saved.
            dialog.dismissAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BuyCardListEvent) {
        if (event.isNotFromThisRequestTag(dialog.lock)) {
            return
        }
        // The event is stored even when products is null, but the adapter and the SKU query are
        // only set up for a non-null list.
        dialog.buyCardListEvent = event
        event.products?.let { plist ->
            dialog.chargeEvent = VoiceChargeAdapter(dialog.callType, plist, dialog.viewBinding.recyclerView, ProductSelectCallback(dialog))
            dialog.viewBinding.recyclerView.adapter = dialog.chargeEvent
            // Product codes are passed on so that ProductSelectCallback can later match a product
            // to an entry in skuDetailsList by sku.
            dialog.querySkuDetails(plist.map { it.productCode } )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        if (event.finishFlag) {
            ToastHelper.getInstance().show(
                AppResources.getFormattedString(
                    if (
                        dialog.callType == "voiceCall") {
                        R.string.voice_call_charge_pay_success
                    } else {
                        R.string.video_call_charge_pay_success
                    },
                    dialog.chargeEvent?.selectedProduct?.monthNum
                ), true
            )
            dialog.shouldPostFailEvent = false
            // Unlike the plain post in the PayerMax/Air path, postSticky keeps this event for
            // subscribers that register later.
            VoiceCallChargeSuccessEvent(dialog.isCalling.value as Boolean, dialog.callType).postSticky()
            dialog.dismissAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        if (event.isNotFromThisRequestTag(dialog.lock)) {
            return
        }
        // Payment only starts when a product is selected, fuid has a value and the dialog has an
        // activity. If any of these is missing, the event is silently dropped. from falls back to
        // "default".
        dialog.chargeEvent?.selectedProduct?.let { product ->
            dialog.fuid.value?.let { fuid ->
                val activity = dialog.activity ?: return
                ThirdPayHelper.launchThirdPay(
                    activity, dialog.googlePay, dialog.skuDetails, product,
                    event.payWayList, fuid, null, dialog.from.value ?: "default"
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayFailedEvent) {
        // This dismisses without touching shouldPostFailEvent, so that flag keeps whatever value
        // it had.
        dialog.dismissAllowingStateLoss()
    }
}
