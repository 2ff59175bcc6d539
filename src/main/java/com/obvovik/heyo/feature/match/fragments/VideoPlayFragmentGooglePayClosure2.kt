package com.obvovik.heyo.feature.match.fragments

import app.engine.AppEngine
import com.obvovik.app.feature.pay.GooglePayHelper

/** Lazily creates the Google Pay helper bound to the application. */
internal object VideoPlayFragmentGooglePayClosure2 : () -> GooglePayHelper {
    /**
     * Every call builds a separate helper from the application context; this object caches nothing
     * between calls.
     */
    override fun invoke(): GooglePayHelper {
        val application = AppEngine.getInstance().application
        val helper = GooglePayHelper(application)
        // The helper is returned with all three pay context values left null.
        helper.setPayContext(null, null, null)
        return helper
    }
}
