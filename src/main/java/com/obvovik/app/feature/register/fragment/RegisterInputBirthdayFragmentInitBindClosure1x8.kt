/*
 * Click handler whose only job is to hide the soft keyboard for the birthday fragment's activity.
 */
package com.obvovik.app.feature.register.fragment

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

class RegisterInputBirthdayFragmentInitBindClosure1x8(
    private val fragment: RegisterInputBirthdayFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        KeyboardUtils.hideSoftInput(fragment.activity)
    }
}
