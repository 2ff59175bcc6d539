package com.obvovik.app.message

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Shared listeners of the room exchange page: onFocusChangeListener is set on the amount input;
 * when the input loses focus the soft keyboard is put away.
 */
object RoomExchangeListeners {

    @JvmField
    val onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) KeyboardUtils.hideSoftInput(view)
    }
}
