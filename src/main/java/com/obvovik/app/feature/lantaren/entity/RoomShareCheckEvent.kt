/*
 * Event carrying a check state, a select-all flag and a type string.
 */
package com.obvovik.app.feature.lantaren.entity

import com.obvovik.base.event.BaseEvent

data class RoomShareCheckEvent(val check: Boolean, val selectedAll: Boolean, val type: String) : BaseEvent() {
}
