package app.transport

import com.android.billingclient.api.AnalyticsLogger
import com.aliyun.sls.android.producer.LogProducerCallback
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * Shared callbacks without state: the result callback of the SLS log producers (BaseLogClient) and
 * the cancel action of confirm dialogs, which only closes the dialog.
 */
object FeedbackTextItemFactory : LogProducerCallback {

    @JvmField
    val cancelListener = QMUIDialogAction.ActionListener { dialog, _ -> dialog.dismiss() }

    /** Logs the outcome of each packet the log producer sent. */
    override fun onCall(resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int) {
        AnalyticsLogger.d(
            "LogProducer", "onCall: resultCode=%s, reqId=%s, errorMessage=%s, logBytes=%s, compressedBytes=%s",
            resultCode, reqId, errorMessage, logBytes, compressedBytes
        )
    }
}
