/*
 * An event carrying only the User tied to a down-seat click.
 */
package com.obvovik.app.feature.lantaren.entity

import com.obvovik.base.event.BaseEvent
import com.obvovik.base.model.User

class RoomClickDownSeatEvent(val user: User) : BaseEvent()
