/*
 * Hang-up button handler: with no peer id, the hosting activity is simply closed. Otherwise the
 * click is logged and a confirmation dialog is shown, driven by another closure over the same
 * controller.
 */
package com.obvovik.app.feature.videocall.controller

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RequestHelper
import com.obvovik.app.feature.videocall.dialog.HangUpConfirmDialog

internal class VideoCallViewControllerInitBindClosure1x4(
    private val controller: VideoCallViewController,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // TextUtils.isEmpty treats a null id and an empty id the same way, so either one skips
        // both the event and the dialog.
        if (TextUtils.isEmpty(controller.fuid)) {
            controller.mFragmentActivity.finish()
        } else {
            // The event is logged only when callParams is set, but the dialog is shown either way.
            controller.callParams?.let {
                val channelId = it.channelId
                RequestHelper.trackEvent(channelId, "channelId", "click_callpage_hangup_btn", "channelId", channelId)
            }
            HangUpConfirmDialog.show(VideoCallViewControllerInitBindClosure1x4x2(controller))
        }
    }
}
