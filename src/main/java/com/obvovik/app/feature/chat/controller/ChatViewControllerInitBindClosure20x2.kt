package com.obvovik.app.feature.chat.controller

import com.obvovik.heyo.R
import app.engine.AppResources
import app.engine.ToastHelper
import kotlin.jvm.internal.Lambda

// Tells the user that the audio recording permission is needed
object ChatViewControllerInitBindClosure20x2 : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Shows the audio permission message; the true flag is passed unchanged to the toast helper.
     */
    override fun invoke() {
        val instance = ToastHelper.getInstance()
        val optics = AppResources.getStringRes(R.string.permission_audio_record)
        instance.show(optics, true)
    }
}
