/*
 * Factory that builds a new GooglePayHelper on each call, bound to the application, with all three
 * pay-context arguments set to null.
 */
package com.obvovik.app.feature.gift

import com.obvovik.app.feature.pay.GooglePayHelper
import app.engine.AppEngine

internal object ChatGiftDialogGooglePayClosure2 : (() -> GooglePayHelper) {
    override fun invoke() = GooglePayHelper(AppEngine.getInstance().application).apply {
        setPayContext(
            null,
            null,
            null,
        )
    }
}
