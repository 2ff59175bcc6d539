/*
 * Wraps a call type string; isVideo and isVoice each match it exactly and case-sensitively.
 */
package com.obvovik.app.event

import com.obvovik.base.event.BaseEvent

class RTCEvent(val type: String) : BaseEvent(
) {
    val isVideo: Boolean
        get() = "videoCall" == type
    val isVoice: Boolean
        get() = "voiceCall" == type
}
