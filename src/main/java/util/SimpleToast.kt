package util

import app.engine.ToastHelper

/** Short toast of a text (through the app's ToastHelper). */
object SimpleToast {
    @JvmStatic
    fun show(text: CharSequence?) {
        ToastHelper.getInstance().show(text, true)
    }
}
