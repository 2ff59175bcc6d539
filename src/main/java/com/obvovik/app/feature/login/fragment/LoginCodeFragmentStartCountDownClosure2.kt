/*
 * Renders each countdown tick on the fragment's resend text. At zero it hands control back to the
 * fragment's reset, and otherwise it shows the remaining seconds in the third-text color.
 */
package com.obvovik.app.feature.login.fragment

import com.obvovik.heyo.R
import app.engine.AppResources

internal class LoginCodeFragmentStartCountDownClosure2(
    private val fragment: LoginCodeFragment
): Function1<Int, Unit> {
    override fun invoke(remainSecond: Int) {
        if (remainSecond == 0) {
            fragment.resetResendText()
        } else {
            // The seconds value goes in as a string format argument.
            fragment.viewBinding().resendText.text = AppResources.getFormattedString(
                R.string.login_code_resend_disable,
                remainSecond.toString()
            )
            fragment.viewBinding().resendText.setTextColor(
                fragment.resources.getColor(R.color.colorThirdText)
            )
        }
    }
}
