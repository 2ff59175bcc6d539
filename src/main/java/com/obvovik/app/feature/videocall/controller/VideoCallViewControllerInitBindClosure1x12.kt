/*
 * Forwards any click to the connected-state hang-up image, so both controls run the same hang-up
 * handler.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.ui.binding.VideoCallActivityBinding

internal class VideoCallViewControllerInitBindClosure1x12(
    private val binding: VideoCallActivityBinding
) : (View) -> Unit{

    override fun invoke(v: View) {
        binding.imgConnectedHangUp.performClick()
    }

}
