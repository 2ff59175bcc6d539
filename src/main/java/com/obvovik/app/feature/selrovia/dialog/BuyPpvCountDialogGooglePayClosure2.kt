/*
 * Supplies a GooglePayHelper bound to the application from AppEngine, with its pay context set to
 * three nulls before returning it.
 */
package com.obvovik.app.feature.selrovia.dialog

import app.engine.AppEngine
import com.obvovik.app.feature.pay.GooglePayHelper

internal object BuyPpvCountDialogGooglePayClosure2 : () -> GooglePayHelper {
    override fun invoke(): GooglePayHelper {
        val application = AppEngine.getInstance().application
        return GooglePayHelper(application).apply {
            setPayContext(null, null, null)
        }
    }
}
