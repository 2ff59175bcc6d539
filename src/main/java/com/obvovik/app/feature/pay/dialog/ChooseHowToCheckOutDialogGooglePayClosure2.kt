/*
 * Builds a GooglePayHelper on the application context with every pay-context argument set to null,
 * for later use by the checkout dialog.
 */
package com.obvovik.app.feature.pay.dialog

import app.engine.AppEngine
import com.obvovik.app.feature.pay.GooglePayHelper

internal object ChooseHowToCheckOutDialogGooglePayClosure2 : () -> GooglePayHelper {

    override fun invoke(): GooglePayHelper {
        return GooglePayHelper(AppEngine.getInstance().application).apply{
            setPayContext(null, null,null)
        }
    }

}
