/*
 * Event carrying one count, exposed to Java as a plain size field.
 */
package com.obvovik.app.feature.conversation.model

import com.obvovik.base.event.BaseEvent

data class CheckUserInRoomResultEvent(@JvmField val size: Int) : BaseEvent() {
}
