/*
 * Handles a click on the call-again control. It records an analytics event with an empty page name
 * and a fixed button name, and writes a matching log line. It then posts a call-again event tagged
 * "voiceCall" and reports the click to auto-tracking.
 */
package app.chat.item

import android.view.View
import com.android.billingclient.api.AppLog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.chat.ChatCallAgainClickEvent
import app.audio.createEvent
import app.audio.putString

/**
 * Tracks the "call again" button click and posts the call-again event.
 */
object VoiceCallClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val event = createEvent("voice_call_process_btn_click")
        event.putString("page_name", "")
        event.putString("btn_name", "call_again_btn")
        event.track()
        AppLog.logInfo(
            "call VoiceCallLogger",
            "voice_call_process_btn_click, page_name: , btn_name: call_again_btn"
        )
        // The post happens only after the analytics event and log line are written.
        ChatCallAgainClickEvent("voiceCall").post()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
