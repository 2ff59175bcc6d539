/*
 * Runs one of six unrelated actions chosen by kind, casting its two untyped constructor arguments
 * to whatever types that branch needs. Kind 0 asks the camera for an autofocus trigger and reports
 * through a future completer, kind 1 forwards a list to an event dispatcher, kind 2 picks between
 * two runnables by login status, kind 3 finishes a quick login, kind 4 hands loaded SKU details to
 * a dialog, and any other kind removes a request from a host queue. A kind paired with argument
 * types its branch does not expect fails with ClassCastException when run.
 */
package app.dispatch

import android.hardware.camera2.CaptureRequest
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.u1b15u1b18u1b19u1b18u1b15_2
import androidx.camera.core.impl.u1b19u1b15u1b18u1b15u1b18u1b19_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import camera2.Camera2ImplConfig
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.obvovik.app.app.AppHelper
import com.obvovik.app.event.login.LoginEvent
import com.obvovik.app.feature.chat.activity.QuickLoginCallback
import com.obvovik.app.feature.selrovia.dialog.BuyPpvCountDialog
import com.obvovik.app.router.Router
import com.obvovik.base.event.BaseJsonEvent
import host.PpvDialogHost
import app.im.request2.MessageRequest
import java.util.Collections

/**
 * viewBinding and adapter are kept only to be cast inside run, and kind is fixed at construction,
 * so each instance always takes the same branch.
 */
class PairTaskRunnable(@JvmField val viewBinding: Any?, @JvmField val adapter: Any?, @JvmField val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val panelController = viewBinding as BeautyPanelController

                val completer = adapter as CallbackToFutureAdapter.Completer<*>?
                val cameraState = panelController.cameraState
                // When the camera is inactive, the completer is failed with
                // OperationCanceledException and nothing is submitted; if the completer is null,
                // the failure is not reported anywhere.
                if (!cameraState.isActive) {
                    completer?.setException(
                        CameraControl.OperationCanceledException(
                            "Camera is not active."
                        )
                    )
                    return
                }

                // Submits a single capture request that starts autofocus.
                val builder = u1b15u1b18u1b19u1b18u1b15_2.u1b19u1b15u1b18u1b15u1b18u1b19_2()
                builder.ᬙᬕᬘᬕᬘᬕ = 1
                builder.ᬕᬘᬙᬘᬙ = true

                // Options bundle carrying the autofocus trigger.
                val configBuilder = MutableOptionsBundle.create()
                val key = CaptureRequest.CONTROL_AF_TRIGGER
                // Reading this field initializes Camera2ImplConfig.
                Camera2ImplConfig.ᬙᬕᬙᬘᬙᬘ
                // The option id is the prefix plus the key's name, for example
                // "camera2.captureRequest.option.android.control.afTrigger" for
                // CONTROL_AF_TRIGGER.
                configBuilder.insertOption(
                    u1b19u1b15u1b18u1b15u1b18u1b19_2<Any>(
                        "camera2.captureRequest.option." + key.name,
                        Any::class.java,
                        key
                    ),
                    CaptureRequest.CONTROL_AF_TRIGGER_START
                )
                builder.ᬙᬕᬘᬕᬘᬕ(
                    Camera2ImplConfig(
                        OptionsBundle.from(
                            configBuilder
                        )
                    )
                )
                // Once the camera is active, this branch never completes the completer itself; it
                // is handed to CaptureFutureCallback instead.
                builder.ᬙᬕᬘᬕᬘᬘ(
                    CaptureFutureCallback(
                        completer
                    )
                )

                // Submission comes last, after the options and callback are attached, and the
                // single request is wrapped in a one-element list.
                cameraState.actionHolder.submit(Collections.singletonList(builder.ᬕᬘᬙᬘᬙ()))

            }

            1 -> {
                val eventDispatcher = viewBinding as XEEventDispatcher

                val list = adapter as List<*>

                XEEventDispatcher.dispatchEvent(eventDispatcher, list)

            }
            2 ->{
                val logoutTask = viewBinding as Runnable?
                val callback = adapter as Runnable?

                if (NIMClient.getStatus().shouldReLogin() || NIMClient.getStatus().equals(StatusCode.LOGOUT)) {
                    // When the client must log in again or is logged out, logoutTask runs;
                    // otherwise callback runs, and a null runnable means nothing happens for that
                    // outcome.
                    if (logoutTask != null) {
                        logoutTask.run()
                    }
                } else if (callback != null) {
                    callback.run()
                }
            }
            3 -> {val quickLoginEvent: BaseJsonEvent = viewBinding as LoginEvent

                val activity = adapter as QuickLoginCallback

                // afterLogin runs before openMain, so the login data is processed before the main
                // screen opens.
                AppHelper.afterLogin(quickLoginEvent.jsonData, "")
                Router.instance().openMain(activity.context, false)}

            4 -> {val buyPpvCountDialog = viewBinding as BuyPpvCountDialog

                val skuDetails = adapter as List<*>

                BuyPpvCountDialog.onSkuDetailsLoaded(buyPpvCountDialog, skuDetails)}

            else -> {val controller = viewBinding as PpvDialogHost

                // This fallback catches every kind outside 0 through 4, including negative values.
                val messageRequest = adapter as MessageRequest

                controller.queue.remove(messageRequest)}

        }
    }
}
