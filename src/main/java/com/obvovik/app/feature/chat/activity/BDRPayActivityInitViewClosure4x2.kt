/*
 * Click callback that hides the soft keyboard for the etHeartText input of a DrPay2Binding,
 * ignoring the clicked view.
 */
package com.obvovik.app.feature.chat.activity

import android.view.View
import app.ui.binding.DrPay2Binding
import com.blankj.utilcode.util.KeyboardUtils

internal class BDRPayActivityInitViewClosure4x2(
    val binding: DrPay2Binding
) : (View) -> Unit {

    override fun invoke(it: View) {
        KeyboardUtils.hideSoftInput(binding.etHeartText)
    }
}
