/*
 * Handles main-thread EventBus events for a phone-login fragment: a picked country code sets the
 * fragment's dialing code, saved country name and label, and an SMS-request result ends loading
 * and reports failure; both then hand fragment and event to a closure run via catchErrorToString.
 */
package com.obvovik.app.feature.login.fragment

import app.engine.ToastHelper
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.countrycode.CountryCodeEvent
import com.obvovik.app.event.login.LoginRegSmsEvent
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginCellphoneFragmentInitEventClosure(val fragment: LoginCellphoneFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CountryCodeEvent) {
        try {
            // For example "+86" becomes 86; a non-numeric code throws, skipping the save and
            // label, though the closure below still runs.
            fragment.countryCode = event.code.replace("+", "").toInt()
            val kv = MMKV.defaultMMKV()
            kv.putString("key_current_country", event.name)
            fragment.binding.tvCode.setText(event.name + event.code)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        catchErrorToString(
            LoginCellphoneFragmentInitEventOnEventClosure1x1(
                fragment, event
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginRegSmsEvent) {
        // Results for other requests are ignored, leaving loading untouched.
        if (event.isNotFromThisRequestTag(fragment.lock)) return;
        fragment.dismissLoading()
        if (event.isFailed()) {
            ToastHelper.getInstance().show(event.resultLogicMessage(), true)
            fragment.binding.editText
                .setTextColor(fragment.binding.root.resources.getColor(R.color.color_FF4851))
            return
        }
        // A result neither failed nor successful shows a toast but still reaches the closure.
        if (!event.success()) {
            ToastHelper.getInstance().show(event.resultLogicMessage(), true)
        }
        catchErrorToString(
            LoginCellphoneFragmentInitEventOnEventClosure1x2(
                fragment, event
            )
        )
    }
}
