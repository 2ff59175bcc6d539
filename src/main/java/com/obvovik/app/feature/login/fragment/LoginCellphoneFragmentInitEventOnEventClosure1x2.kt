/*
 * Handles a LoginRegSmsEvent by putting the fragment's phone number into RegisterInfo and clearing
 * its email. It logs the event's code as "action_result", flushes analytics, then posts
 * LoginCellphoneClickNextEvent with the number and the dial code as a string.
 */
package com.obvovik.app.feature.login.fragment

import app.util.AnalyticsManager
import android.os.Bundle
import com.obvovik.app.event.login.LoginCellphoneClickNextEvent
import com.obvovik.app.event.login.LoginRegSmsEvent
import app.register.RegisterInfo

class LoginCellphoneFragmentInitEventOnEventClosure1x2(
    private val fragment: LoginCellphoneFragment,
    private val event: LoginRegSmsEvent
) : () -> Unit {
    override fun invoke() {
        RegisterInfo.run {
            phone = fragment.phoneNumber
            email = null
        }
        val type = event.code
        val bundle = Bundle().apply {
            putString("action_result", type)
        }
        AnalyticsManager.getInstance().logEvent("callphone_auth_code",bundle)
        AnalyticsManager.getInstance().flushEvents()
        // Relies on the fragment having set phoneNumber before enqueueing the request; a null
        // value throws here.
        LoginCellphoneClickNextEvent(fragment.phoneNumber!!,fragment.countryCode.toString()).post()

    }
}
