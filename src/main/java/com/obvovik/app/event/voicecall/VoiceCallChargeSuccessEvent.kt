/*
 * Holds the same two fields as the fail event: isCalling and callType.
 */
package com.obvovik.app.event.voicecall

import com.obvovik.base.event.BaseEvent

class VoiceCallChargeSuccessEvent(val isCalling: Boolean, val callType: String) : BaseEvent()
