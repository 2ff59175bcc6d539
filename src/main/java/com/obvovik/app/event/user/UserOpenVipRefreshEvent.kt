/*
 * Event carrying a fromScene string, which can be reassigned after construction.
 */
package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

class UserOpenVipRefreshEvent(var fromScene: String) : BaseEvent()
