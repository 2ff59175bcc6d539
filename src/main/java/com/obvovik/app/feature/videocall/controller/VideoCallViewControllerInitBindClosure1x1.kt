/*
 * Toggles the view's selection and treats selected as muted, muting the call mic and reporting
 * whether voice stays on.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.call.control.CallManager

internal object VideoCallViewControllerInitBindClosure1x1 : (View) -> Unit{
    override fun invoke(v: View) {
        v.isSelected = !v.isSelected
        val muted = v.isSelected
        CallManager.instance.setMicMuted(muted)

        clickCallpageVoiceBtn(!muted)
    }

}
