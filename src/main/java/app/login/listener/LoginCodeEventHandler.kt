/*
 * Reacts on the main thread to three EventBus events for the code-entry screen. The next-step
 * event stores the country code and number on the fragment and updates the description. It
 * triggers a resend only the first time that number is seen. The SMS result and login events first
 * drop any event whose request tag isn't fragment.callSucceeded. After that, the SMS result either
 * shows an error or logs its code and starts the countdown. The login result is routed by account
 * status, profile state and logic result.
 */
package app.login.listener

import android.os.Bundle
import app.adapter.SvgaAnimCache
import app.util.AnalyticsManager
import app.audio.of
import app.audio.AnalyticsTracker.sendEvent
import app.callback5.DispatchRunnable
import app.bootstrap.UserHolder
import app.engine.AppResources
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import app.login.tracking.LoginTracker
import app.threadmonitor.TaskExecutor
import com.srain.cube.request.JsonData
import com.obvovik.app.app.AppHelper
import com.obvovik.app.event.login.LoginCellphoneClickNextEvent
import com.obvovik.app.event.login.LoginEvent
import com.obvovik.app.event.login.LoginRegSmsEvent
import com.obvovik.app.feature.login.fragment.LoginCodeFragment
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.remoteconfig.RemoteConfigClient
import com.obvovik.heyo.R
import org.greenrobot.eventbus.ThreadMode

class LoginCodeEventHandler(private val fragment: LoginCodeFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginCellphoneClickNextEvent) {

        // If the country code isn't numeric, coinCheckObserver keeps its old value, the stack
        // trace is printed and the handler goes on.
        try {
            fragment.coinCheckObserver = event.countryCode.toInt()
        } catch (e1: NumberFormatException) {
            e1.printStackTrace()
        }

        fragment.coinCountDown = event.cellphone

        // Update desc
        val desc = AppResources.getStringRes(R.string.enter_send_code_desc) +
                " +${event.countryCode} ${event.cellphone}"
        fragment.viewBinding().descriptionText.text = desc

        // add returns false for a country code and number already in phoneSet, so coming back with
        // the same number sends no new SMS.
        if (fragment.phoneSet.add(event.countryCode + event.cellphone)) {
            fragment.viewBinding().resendText.performClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginRegSmsEvent) {
        // Events from another request return before the loading state is touched.
        if (event.isNotFromThisRequestTag(fragment.callSucceeded)) {
            return
        }

        fragment.dismissLoading()

        // A failed request shows its logic message, and a completed but unsuccessful one shows
        // event.message instead. Neither case starts the countdown.
        if (event.isFailed) {
            val errorMessage = event.resultLogicMessage()
            ToastHelper.getInstance().show(errorMessage, true)
            return
        }

        if (!event.success()) {

            val errorMessage = event.message
            ToastHelper.getInstance().show(errorMessage, true)
            return
        }

        // The result code is logged under callphone_auth_code and flushed right away.
        val appResult = event.code
        AnalyticsManager.getInstance().logEvent(
            "callphone_auth_code",
            Bundle().apply {
                putString("action_result", appResult)
            }
        )
        AnalyticsManager.getInstance().flushEvents()


        // The resend countdown starts only after the SMS request succeeds and its result code is logged.
        LoginCodeFragment.startCountDown(fragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        if (event.isNotFromThisRequestTag(fragment.callSucceeded)) {
            return
        }

        fragment.dismissLoading()

        if (event.isFailed) {
            // A failed login clears the typed code, logs an error with result "-1" and stops.
            fragment.viewBinding().codeInput.setVcText("")

            // Track login failed
            AnalyticsManager.getInstance().logEvent(
                "cellphone_login_register",
                Bundle().apply {
                    putString("action_type", "error")
                    putString("action_result", "-1")
                }
            )
            AnalyticsManager.getInstance().flushEvents()

            return
        }

        // A detached fragment has no activity, so nothing is routed.
        val activity = fragment.activity ?: return

        // Account status is checked before the profile. A cancelled account opens the unregister
        // screen and closes this one. A disabled account only shows its message.
        if (event.status == "cancellation") {
            Router.getInstance().openLoginUnRegister(activity, event.disableMessage)
            fragment.activity?.finish()
        } else if (event.status == "disable") {
            ToastHelper.getInstance().show(event.disableMessage, true)
        } else if (event.hasSetProfile) {
            LoginTracker.trackLoginSuccess("phone", "login")
            // When an account is being added, the current session is logged out first. The first
            // runnable opens main with true, and the second dismisses the loading.
            if (fragment.isAddAccount) {
                fragment.showLoading(false)
                AppHelper.afterLogoutWith(Runnable {
                    Router.getInstance().openMain(activity, true)
                }, Runnable {
                    fragment.dismissLoading()
                })
            } else {
                Router.getInstance().openMain(activity, false)
                fragment.activity?.finish()
            }
        } else {
            // Login successfully

            if (!event.requestLogicOk()) {
                // Without a set profile, a result that fails requestLogicOk is tracked with its
                // logic message prefixed by a fixed label and shown, and routing stops.
                LoginTracker.trackLoginFailed("phone", "手机号登录错误码" + event.resultLogicMessage())
                ToastHelper.getInstance().show(event.resultLogicMessage(), true)
                return
            }

            val animCache = SvgaAnimCache.instance
            val showRewardAnim = RemoteConfigClient.instance
                .getString("GIFT_COIN_DYNAMIC")
            // The GIFT_COIN_DYNAMIC remote config string is parsed as JSON and passed with the
            // animation cache to a DispatchRunnable on TaskExecutor.
            val data = JsonData.create(showRewardAnim)

            // Apply the remote config in the background
            TaskExecutor.execute(DispatchRunnable(data, animCache, 3))

            // Report the login event
            sendEvent(of("af_login").apply {
                putString("af_login_method", "phone")
            })

            AnalyticsManager.getInstance().logAdjustEvent("2xofjb")

            // The default user info is stored in UserHolder before login is routed with the
            // cellphone type.
            UserHolder.defaultUserInfo = event.defaultUserInfo
            Router.getInstance().loginWithType(activity, "cellphone")
        }
    }
}
