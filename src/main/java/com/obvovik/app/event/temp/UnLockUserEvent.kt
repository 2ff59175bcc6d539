/*
 * Event with no payload; posting it is the whole signal.
 */
package com.obvovik.app.event.temp

import com.obvovik.base.event.BaseEvent

class UnLockUserEvent : BaseEvent()
