package com.obvovik.app.feature.chat.controller

import com.obvovik.heyo.R
import app.engine.AppResources
import app.engine.ToastHelper
import kotlin.jvm.internal.Lambda

// Tells the user that the audio recording permission is needed
object ChatViewControllerInitBindClosure20x3 : Lambda<Unit>(1), Function1<String?, Unit> {

    /**
     * The string argument is ignored, and the same permission message as the no-argument version
     * is shown.
     */
    override fun invoke(it: String?) {
        val instance = ToastHelper.getInstance()
        val optics = AppResources.getStringRes(R.string.permission_audio_record)
        instance.show(optics, true)
    }
}
