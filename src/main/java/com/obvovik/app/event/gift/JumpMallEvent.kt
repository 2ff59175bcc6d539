/*
 * Carries no data, so only the class type carries any meaning.
 */
package com.obvovik.app.event.gift

import com.obvovik.base.event.BaseEvent

class JumpMallEvent : BaseEvent()
