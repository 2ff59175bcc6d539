package com.obvovik.app.event.user

import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.BaseEvent

/**
 * The labels the user picked on a label screen; type is the profile field they are saved under
 * ("personalStyle", "interests" or "lookingFor").
 */
class SaveLabelsEvent(
    @JvmField val type: String,
    @JvmField val list: List<LabelsEvent.TextLabel>
) : BaseEvent()
