/*
 * Event with no fields, so the type alone carries the whole signal.
 */
package com.obvovik.lib_av

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
class ExitLiveRoomEvent : BaseEvent()
