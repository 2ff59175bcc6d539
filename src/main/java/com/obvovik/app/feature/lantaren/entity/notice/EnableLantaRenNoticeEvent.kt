/*
 * Event payload carrying a LantaRenNotice, with dismissAction defaulting to false.
 */
package com.obvovik.app.feature.lantaren.entity.notice

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
data class EnableLantaRenNoticeEvent(val notice: LantaRenNotice, val dismissAction: Boolean = false) : BaseEvent()
