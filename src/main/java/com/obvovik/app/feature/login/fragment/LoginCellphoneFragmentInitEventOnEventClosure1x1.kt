/*
 * Updates only the flag view when a CountryCodeEvent arrives, finding the flag at the position of
 * the event's numeric dial code.
 */
package com.obvovik.app.feature.login.fragment

import com.obvovik.app.event.countrycode.CountryCodeEvent
import app.register.AreaCodeTable as CountryCodeData

class LoginCellphoneFragmentInitEventOnEventClosure1x1(
    private val fragment: LoginCellphoneFragment,
    private val event: CountryCodeEvent
) : () -> Unit {
    override fun invoke() {
        //国家代码变化
        fragment.binding.tvFlag.text =
            CountryCodeData.flags[CountryCodeData.dialCodes.indexOf(event.code.toInt())]
    }
}
