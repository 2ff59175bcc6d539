/*
 * Routes EventBus events about payments into the PayWebViewActivity it was built with, always on
 * the main thread. Payment results with an order id are stored on the activity. Google Pay and
 * third-party outcomes are passed into the loaded page by calling its JavaScript functions. A
 * relationship event whose depthStatus is 3 closes this activity and any open BDRPayActivity.
 */
package app.pay.webview

import org.greenrobot.eventbus.Subscribe
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.ActivityUtils
import com.obvovik.app.event.chat.relationship.ReceiveDepthRelationshipEvent
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.events.pay.NotifyPaymentResultEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.chat.activity.BDRPayActivity
import com.obvovik.app.feature.myprivilege.activity.PayWebViewActivity
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class PayEventSubscriber(
    private val activity: PayWebViewActivity
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotifyPaymentResultEvent) {
        // An empty orderId means the result is ignored, and any earlier stored result is kept.
        if (event.orderId.length <= 0) {
            return
        }
        activity.paymentResult = event
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        AppLog.logInfo("app-web-pay", "call onGooglePayResult: ${event.finishFlag}")
        // The flag is put into the script call as it is; WebView calls have to run on the main
        // thread, which ThreadMode.MAIN makes sure of.
        activity.viewBinding.webView.evaluateJavascript("javascript:onGooglePayResult(${event.finishFlag})", null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReceiveDepthRelationshipEvent) {
        if (event.depthInfo.depthStatus == 3) {
            // This activity finishes before BDRPayActivity is closed by class.
            activity.finish()
            ActivityUtils.finishActivity(BDRPayActivity::class.java)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        AppLog.logInfo("app-web-pay", "call onThirdPayResult: $event")
        // event.success becomes the one argument of onThirdPayResult.
        activity.viewBinding.webView.evaluateJavascript(
            "javascript:onThirdPayResult(${event.success})", null
        )
    }
}
