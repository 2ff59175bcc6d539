/*
 * Handles a tap on the pay-tips countdown buoy during a voice call. It sends an analytics click
 * event, logs the same event name, page and button text, and then opens the call charge bottom
 * sheet for the peer using the controller's countdown.
 */
package com.obvovik.app.feature.voicecall.controller

import app.audio.AnalyticsTracker
import android.view.View
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.base.utils.time.CountDown

internal class VoiceCallViewControllerInitBindClosure1x7(private val owner: VoiceCallViewController) : (View) -> Unit {

    override fun invoke(it: View) {
        // Report the click on the pay tips countdown buoy
        val event = AnalyticsTracker.newEvent("voice_call_process_btn_click")
        AnalyticsTracker.putParam(event, "page_name", "voice_call_pay_tips_countdown_buoy")
        AnalyticsTracker.putParam(event, "btn_name", "buoy_self")
        event.send()
        AnalyticsLogger.log(
            "call VoiceCallLogger",
            "voice_call_process_btn_click, page_name: voice_call_pay_tips_countdown_buoy, btn_name: buoy_self"
        )
        // A null mFuid is passed as an empty string and a missing countdown as CountDown.INVALID,
        // so the sheet opens even when those controller fields are unset.
        CallChargeBottomSheetDialog.show(
            "voiceCall",
            "voiceIndex",
            owner.mFuid.orEmpty(),
            "btn_click",
            "voice_call_oncall_pay_tips_popup",
            owner.countDown ?: CountDown.INVALID,
            true
        )
    }

}
