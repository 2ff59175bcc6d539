package com.obvovik.app.feature.login.fragment

internal class LoginCellphoneFragmentSendSmsClosure(val phone: String) : () -> Unit {

    /**
     * Throws NumberFormatException for any non-digit input or one exceeding Long range.
     */
    override fun invoke() {
        // Parsing only checks that the phone number is numeric; the value is discarded.
        phone.toLong()
    }
}
