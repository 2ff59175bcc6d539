package com.obvovik.app.feature.pay

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.exceptions.GooglePayException
import com.obvovik.app.router.Router
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the payment failure event and opens the payment failed solution screen,
 * passing where the payment came from ("unknown" if not set) and the failure.
 */
internal class AbstractGooglePayShowPaymentFailedDialogActivityClosure(
    val activity: FragmentActivity,
    val pay: AbstractGooglePay,
    val googlePayException: GooglePayException
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The failure event is posted before the dialog is requested, so listeners learn of the
        // failure first.
        GooglePayFailedEvent().post()
        // The product id passed is pay.lastProductId, with "unknown" when it is null, so the
        // dialog always gets a non-null string.
        Router.getInstance()
            .showPayFailedSolutionDialog(activity, pay.lastProductId ?: "unknown", googlePayException)
    }
}
