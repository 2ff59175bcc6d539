/*
 * Click handler for the dialog's close button: it logs a close_btn click event, with the page
 * name, to the analytics tracker and to AppLog, then dismisses the dialog.
 */
package com.obvovik.app.feature.videocall.dialog

import app.audio.AnalyticsTracker
import android.view.View
import com.android.billingclient.api.AppLog

class CallChargeBottomSheetDialogInitBindClosure1x1(
    private val dialog: CallChargeBottomSheetDialog,
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        val pageName = dialog.pageName.value
        // Logging is skipped when pageName holds no value, but dismiss still runs in every case.
        if (pageName != null) {
            val event = AnalyticsTracker.createEvent("voice_call_process_btn_click")
            AnalyticsTracker.addParam(event, "page_name", pageName)
            AnalyticsTracker.addParam(event, "btn_name", "close_btn")
            event.track()
            AppLog.logInfo("call VoiceCallLogger", "voice_call_process_btn_click, page_name: $pageName, btn_name: close_btn")
        }
        dialog.dismiss()
    }
}
