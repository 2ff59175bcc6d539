/*
 * Receives payment results on the main thread and closes the evaluation gift dialog when a
 * purchase ends. A completed third-party payment or a Google Play result dismisses the dialog when
 * it succeeds, and both always post DismissEvaluationEvent. A Google Play failure dismisses the
 * dialog outright. A pay-way list reply tagged with this dialog's lock starts the third-party
 * checkout.
 */
package app.feature.evaluation

import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.event.videocall.DismissEvaluationEvent
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.feature.videocall.evaluation.EvaluationSendGiftDialog
import com.obvovik.base.event.ErrorMessageEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class EvaluationGiftEventHandler(private val activity: EvaluationSendGiftDialog) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        if (event.success) {
            // dismissAllowingStateLoss lets a result that arrives after the host's state was saved
            // close the dialog without throwing.
            activity.dismissAllowingStateLoss()
        }
        // This is posted whether or not the payment succeeded.
        DismissEvaluationEvent().post()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorMessageEvent) {
        // Only errors from requests tagged with this dialog's lock get past this check.
        if (event.isNotFromThisRequestTag(activity.lock)) {
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        if (event.finishFlag) {
            activity.dismissAllowingStateLoss()
        }
        DismissEvaluationEvent().post()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        // Other requests also produce this event type, so the lock tag filters out their replies.
        if (event.isNotFromThisRequestTag(activity.lock)) {
            return
        }
        // The checkout is skipped if the dialog is no longer attached to an activity. The product,
        // the recipient uid and the group id all come from the dialog.
        ThirdPayHelper.launchThirdPay(
            activity = activity.getActivity() ?: return,
            googlePay = activity.googlePay,
            details = activity.skuDetails,
            productBean = activity.normalGift.productInfo,
            payWayList = event.payWayList,
            mToUid = activity.user.uid,
            groupId = activity.groupId,
            from = "normalGift"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayFailedEvent) {
        // Unlike the other handlers, this one runs no tag check and posts no
        // DismissEvaluationEvent.
        activity.dismissAllowingStateLoss()
    }
}
