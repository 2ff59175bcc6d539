/*
 * Event carrying an isCalling flag and a callType string, nothing else.
 */
package com.obvovik.app.event.voicecall

import com.obvovik.base.event.BaseEvent

class VoiceCallChargeFailEvent(val isCalling: Boolean, val callType: String) : BaseEvent()
