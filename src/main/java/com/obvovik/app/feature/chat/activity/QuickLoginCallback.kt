/*
 * Drives a switch to another account by uid. A non-blank uid from an authentication success event
 * becomes a quick-login request, and the login and failure events that come back are matched to
 * this implementer by request tag. When the returned login has a profile set, the current session
 * is logged out first. The new login data is then applied and the main screen opened. A failure
 * cancels the request, logs it and can show a toast.
 */
package com.obvovik.app.feature.chat.activity

import android.content.Context
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.AppLog
import com.obvovik.app.app.AppHelper
import com.obvovik.app.event.login.LoginEvent
import com.obvovik.app.event.login.QuickLoginFailEvent
import com.obvovik.app.event.login.RemoveRelatedAccountEvent
import com.obvovik.app.event.user.AuthenticationResultSuccessEvent
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.engine.ToastHelper
import com.obvovik.app.router.Router
import org.greenrobot.eventbus.Subscribe
import app.login.request.TokenLoginCallback
import org.greenrobot.eventbus.ThreadMode
import app.net.request.ApiRequest

interface QuickLoginCallback {

    /**
     * Used for the request tag, for navigating to the main screen and for the failure toast text.
     */
    val context: Context?

    val requestTag: String
        get() = getContextSimpleName()

    /** The extra is the uid of the account to switch to. */
    fun handleExtra(extra: String) {
        requestProfile(extra)
    }

    fun cancelRequest()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AuthenticationResultSuccessEvent) {
        val stateId = event.extra
        // A null or blank extra means there is no account to switch to, so nothing is requested.
        if (stateId.isNullOrBlank()) {
            return
        }

        handleExtra(stateId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // Login events for other requests are ignored; the tag compared here is the one
        // requestProfile hands to TokenLoginCallback.
        if (event.isNotFromThisRequestTag(requestTag)) {
            return
        }

        if (!event.hasSetProfile) {
            ToastHelper.getInstance().showIfReady("quick login error")
            return
        }

        // The new login data is applied and the main screen opened only inside the callback passed
        // to afterLogoutWith, after its logout step.
        AppHelper.afterLogoutWith({
            AppHelper.afterLogin(event.jsonData, "")
            Router.instance.openMain(context, false)
        }, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuickLoginFailEvent) {
        if (event.requestTag != requestTag) {
            return
        }

        cancelRequest()

        AppLog.e("quick-login", "quick login failed: ${event.failData}")

        if (event.showToast) {
            ToastHelper.getInstance().show(context?.getString(R.string.quick_login_failed_toast), true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RemoveRelatedAccountEvent) {
        if (event.requestTag != requestTag) {
            return
        }
    }

    fun requestProfile(targetUid: String) {
        // The tag is read once so that the handler carries the same value the event handlers
        // compare against.
        val tag = requestTag
        // The uid is sent both as a query parameter and as the JSON body, for example
        // {"uid":"123"}.
        val params: Map<String, String> = mapOf("uid" to targetUid)

        val request = ApiRequest.create(LoginEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.quickLoginV2Url)
        request.requestData.addQueryData(params)
        request.requestData.setRequestBody("application/json; charset=utf-8", JSON.toJSONString(params))
        request.request.setRequestHandler(TokenLoginCallback(targetUid, tag))
        request.enqueue()
    }

    fun getContextSimpleName(): String {
        // Falls back to a fixed tag when context is null, so every implementer without a context
        // shares that tag.
        return context?.javaClass?.simpleName ?: "quick-login"
    }
}
