package com.obvovik.app.app.launch.async

import account.AccountState
import com.android.billingclient.api.AppLog

/** RxJava error handler: prints the stack trace in debug builds, otherwise logs the error. */
object SDKInitAsyncProcessorInitRxJavaClosure : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A null error is ignored, so nothing is printed or logged for it.
        if (e == null) return
        if (AccountState.isDebug()) {
            e.printStackTrace()
        } else {
            // Release builds log only toString(), so the stack trace is not recorded.
            AppLog.e("RxJavaError", e.toString())
        }
    }
}
