/*
 * Event carrying one DismissType; as a data class, two events with the same type are equal.
 */
package com.obvovik.app.events.chat

import com.obvovik.base.event.BaseEvent

data class UserBuyDialogDismissEvent(val dismissType: DismissType) : BaseEvent()
