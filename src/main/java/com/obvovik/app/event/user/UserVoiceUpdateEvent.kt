/*
 * Event carrying an already built VoiceModel, with no JSON response attached.
 */
package com.obvovik.app.event.user

import app.voice.VoiceModel
import com.obvovik.base.event.BaseEvent

class UserVoiceUpdateEvent(val voiceModel: VoiceModel) : BaseEvent()
