/*
 * Builds the User-Agent once, on first use, from a fixed app name and version, the analytics
 * channel or "default", then device maker, model, Android release and SDK level.
 */
package com.obvovik.app.common.config

import android.os.Build
import app.util.AnalyticsManager
import java.util.Locale

object HeaderConfig {
    val userAgent: String by lazy {
        String.format(
            Locale.CHINA,
            "%s/%s %s (%s, %s, %s; %d)",
            "Right-Android",
            "2.36.0",
            AnalyticsManager.getInstance().channel ?: "default",
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT
        )
    }
}
