/*
 * Holds three untyped arguments and a task number so that one of four actions can run later
 * through Runnable. run casts each argument back to the type its branch expects, so callers must
 * pass the types in that branch's order or get a ClassCastException. The branches make a NetHelper
 * connection, send an LbsClient request, finish a phone login or report a payment result.
 */
package com.netease.nimlib.network

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AnalyticsLogger
import com.netease.nimlib.push.net.lbs.LbsClient
import com.obvovik.app.app.AppHelper
import com.obvovik.app.event.login.LoginEvent
import com.obvovik.app.feature.login.fragment.LoginCodeFragment
import com.obvovik.app.feature.pay.activity.YourOrderActivity
import com.obvovik.app.feature.pay.dialog.PayermaxResultDialog
import com.obvovik.app.router.Router
import app.engine.ToastHelper

// Runs one of several deferred tasks, selected by taskType, on the three stored arguments.
class TaskRunnable : Runnable {

    val taskType: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, taskType: Int) {
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Builds a type-1 task. The stored order differs from the parameter order: firstArg holds the
     * flag array and secondArg the name, which is the order branch 1 reads them back in.
     */
    constructor(sdkName: String, isMainProcessResponse: Array<Boolean>, listener: LbsClient.Listener) {
        firstArg = isMainProcessResponse
        secondArg = sdkName
        thirdArg = listener
        taskType = 1
    }

    override fun run() {

        when (taskType) {

            0 -> {
                val context: Context = firstArg as Context
                val secondStr: String = secondArg as String
                val callback: ConnectCallback = thirdArg as ConnectCallback
                NetHelper.connect(context, secondStr, callback)
            }

            1 -> {
                val localIsMainProcess: Array<Boolean> = firstArg as Array<Boolean>
                val sdkName: String = secondArg as String
                val listener: LbsClient.Listener = thirdArg as LbsClient.Listener
                LbsClient.request(sdkName, localIsMainProcess, listener)
            }

            2 -> {
                val loginCodeFragment = firstArg as LoginCodeFragment
                val loginEvent = secondArg as LoginEvent
                val activity = thirdArg as FragmentActivity
                // The loading state is dismissed first, then the login data is passed on with the
                // "phone" tag, and only then is the main screen opened.
                loginCodeFragment.dismissLoading()
                AppHelper.afterLogin(loginEvent.jsonData, "phone")
                Router.instance.openMain(activity, false)
            }

            else -> {
                // Any taskType other than 0, 1 or 2 ends up here. If the order id or the status is
                // null or empty, nothing is shown or logged.
                val yourOrderActivity = firstArg as YourOrderActivity
                val orderId = secondArg as String?
                val status = thirdArg as String?

                if (!orderId.isNullOrEmpty() && !status.isNullOrEmpty()) {
                    // Status "1" passes true to the result dialog, and "4" only shows a
                    // cancellation toast. Any other non-empty status passes false, so "2" calls
                    // show(false, ...).
                    when (status) {
                        "1" -> {
                            PayermaxResultDialog.show(true, orderId, status, yourOrderActivity.fromScene)
                        }
                        "4" -> {
                            ToastHelper.getInstance().show("cancelled the payment", true)
                        }
                        else -> {
                            PayermaxResultDialog.show(false, orderId, status, yourOrderActivity.fromScene)
                        }
                    }
                    // Runs for every non-empty order and status pair, whichever branch ran,
                    // cancellation included.
                    AnalyticsLogger.log(yourOrderActivity.activity, "orderId: $orderId status: $status")
                }
            }
        }
    }
}
