/*
 * Event payload holding a single LantaRenNoticeInfo, passed as a BaseEvent.
 */
package com.obvovik.app.feature.lantaren.entity.notice

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
data class ReceiveLantaRenNoticeInfoEvent(val notice: LantaRenNoticeInfo) : BaseEvent()
