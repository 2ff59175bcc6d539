package com.obvovik.heyo.feature.match.fragments

import android.content.SharedPreferences
import app.engine.AppResources

/** Lazily opens the video match preferences, or null without an app context. */
internal object VideoPlayFragmentSpProviderClosure2 : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? {
        // Mode 0 is MODE_PRIVATE. Without an app context this returns null rather than throwing,
        // so callers must handle null.
        return if (AppResources.getAppContext() != null) AppResources.getAppContext().getSharedPreferences("repository_video_match", 0) else null
    }
}
