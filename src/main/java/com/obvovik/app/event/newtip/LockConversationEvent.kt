/*
 * Event pairing an opportunity string with an action code that defaults to -1.
 */
package com.obvovik.app.event.newtip

import androidx.annotation.Keep

import com.obvovik.base.event.BaseEvent

@Keep
data class LockConversationEvent(
    val opportunity: String,
    val action: Int = -1
) : BaseEvent()
