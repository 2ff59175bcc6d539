/*
 * BaseEvent subtype that carries the User whose guard icon changed.
 */
package com.obvovik.base.event

import com.obvovik.base.model.User

class UserGuardIconUpdateEvent(val user: User) : BaseEvent()
