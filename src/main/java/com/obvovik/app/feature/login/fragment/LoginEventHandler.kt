/*
 * Handles login-related bus events for a LoginFragment on the main thread, ending the fragment's
 * loading indicator and then choosing a screen or message. VendorLoginEvent and ErrorMessageEvent
 * are acted on only when they carry the fragment's request tag, while FeedbackQuestionListEvent is
 * handled without that check. The handler reads the fragment's loginType, isAddAccount and
 * requestTag, and writes supportEmail back to it.
 */
package com.obvovik.app.feature.login.fragment

import app.audio.createEvent as create
import app.audio.logToAppsFlyer
import app.bootstrap.UserHolder
import com.obvovik.app.app.AppHelper
import com.obvovik.app.event.feedback.submit.FeedbackQuestionListEvent
import com.obvovik.app.event.login.DefaultUserInfo
import com.obvovik.app.event.login.VendorLoginEvent
import com.obvovik.app.feature.feedback.dialog.CopyEmailDialog
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.ErrorMessageEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import app.util.AnalyticsManager
import app.engine.AppResources
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.ThreadMode
import app.login.tracking.LoginTracker

class LoginEventHandler(@JvmField val loginFragment: LoginFragment) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VendorLoginEvent) {
        // The return comes before dismissLoading, so only events for this fragment's own request
        // clear its loading indicator.
        if (!event.isFromThisRequestTag(loginFragment.requestTag)) return
        loginFragment.dismissLoading()
        // Branches are tested top to bottom. For example, a "cancellation" status opens the
        // unregister screen even when hasSetProfile is true.
        when {
            "cancellation" == event.status -> {
                Router.getInstance().openLoginUnRegister(loginFragment.activity, event.disableMessage)
            }
            "disable" == event.status -> {
                ToastHelper.getInstance().show(event.disableMessage, true)
            }
            event.hasSetProfile -> {
                LoginTracker.trackLoginSuccess(loginFragment.loginType, "login")
                // When adding an account, loading is shown again while the current account is
                // logged out. The first callback opens main with true and clears loading, and the
                // other callback only clears loading.
                if (loginFragment.isAddAccount) {
                    loginFragment.showLoading(false)
                    AppHelper.afterLogoutWith({
                        Router.getInstance().openMain(loginFragment.activity, true)
                        loginFragment.dismissLoading()
                    }) {
                        loginFragment.dismissLoading()
                    }
                } else {
                    Router.getInstance().openMain(loginFragment.activity, false)
                    // Finishing the activity removes the login screen from the back stack once
                    // main is open.
                    loginFragment.activity?.finish()
                }
            }
            // The response is logically OK but has no profile yet. Analytics are logged, the
            // default user info is stored in UserHolder, and the route uses the event's loginType,
            // not the fragment's.
            event.requestLogicOk() -> {
                val loginType = loginFragment.loginType
                val params = create("af_login")
                params.putString("af_login_method", loginType)
                params.logToAppsFlyer()
                AnalyticsManager.getInstance().logAdjustEvent("2xofjb")
                val defaultUserInfo: DefaultUserInfo = event.defaultUserInfo
                UserHolder.defaultUserInfo = defaultUserInfo
                loginFragment.activity?.let {
                    Router.getInstance().loginWithType(it, event.loginType)
                }
            }
            else -> {
                // The reference is handed to the closure before it is read, so the tracked failure
                // reason is whatever ref holds after catchErrorToString returns.
                val ref = AtomicReference<String?>()
                ref.set(event.resultLogicMessage())
                catchErrorToString(LoginFragmentDispatchLoginClosure3(ref, event))
                LoginTracker.trackLoginFailed(
                    loginFragment.loginType,
                    "第三方调用成功。接口错误码：" + ref.get()
                )
                ToastHelper.getInstance().show(event.resultLogicMessage(), true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorMessageEvent) {
        if (!event.isFromThisRequestTag(loginFragment.requestTag)) return
        loginFragment.dismissLoading()
        ToastHelper.getInstance()
            .show(AppResources.getStringRes(R.string.login_failed_try_again), true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedbackQuestionListEvent) {
        loginFragment.dismissLoading()
        // On failure a toast is shown. Otherwise the email is stored on the fragment first,
        // because the dialog reads it from supportEmail.
        if (event.isFailed()) {
            ToastHelper.getInstance().showIfReady("获取邮箱失败")
        } else {
            loginFragment.supportEmail = event.email
            CopyEmailDialog.show(loginFragment.activity, loginFragment.supportEmail)
        }
    }
}
