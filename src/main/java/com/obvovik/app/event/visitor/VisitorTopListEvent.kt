/*
 * Event carrying a list of UserProfileItem values and no request tag.
 */
package com.obvovik.app.event.visitor

import app.user.profile.UserProfileItem
import com.obvovik.base.event.BaseEvent

class VisitorTopListEvent(val list: List<UserProfileItem>) : BaseEvent()
