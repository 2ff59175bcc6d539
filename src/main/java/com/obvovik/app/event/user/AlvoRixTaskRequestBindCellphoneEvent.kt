package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

/**
 * Asks the main screen to show the bind-cellphone step of the AlvoRix task flow.
 */
class AlvoRixTaskRequestBindCellphoneEvent : BaseEvent()
