/*
 * Click callback that hides the soft keyboard for the binding's etHeartText input, ignoring the
 * clicked view.
 */
package com.obvovik.app.feature.chat.activity

import android.view.View
import app.ui.binding.DrPayBinding
import com.blankj.utilcode.util.KeyboardUtils

internal class BDRPayActivityInitViewClosure2x2(
    val binding: DrPayBinding
) : (View) -> Unit {

    override fun invoke(it: View) {
        KeyboardUtils.hideSoftInput(binding.etHeartText)
    }
}
