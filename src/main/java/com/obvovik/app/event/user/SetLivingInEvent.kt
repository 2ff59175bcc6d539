package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

/**
 * The place name picked in the living-in list.
 */
class SetLivingInEvent(@JvmField val livingIn: String) : BaseEvent()
