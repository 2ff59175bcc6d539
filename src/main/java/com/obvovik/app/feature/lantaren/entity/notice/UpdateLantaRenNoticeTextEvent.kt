/*
 * Event payload carrying notice text plus a done flag that defaults to false.
 */
package com.obvovik.app.feature.lantaren.entity.notice

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
data class UpdateLantaRenNoticeTextEvent(
    val text: String,
    val done: Boolean = false,
) : BaseEvent()
