/*
 * Creates a GooglePayHelper on the application context from AppEngine and clears its pay context
 * by passing null for all three values.
 */
package com.obvovik.app.feature.pay.activity

import android.app.Application
import app.engine.AppEngine
import com.obvovik.app.feature.pay.GooglePayHelper
import kotlin.jvm.functions.Function0

internal object YourOrderActivityGooglePayClosure2 : Function0<GooglePayHelper> {
    override fun invoke(): GooglePayHelper {
        val context: Application = AppEngine.instance.application
        return GooglePayHelper(context).apply { setPayContext(null, null, null) }
    }
}
