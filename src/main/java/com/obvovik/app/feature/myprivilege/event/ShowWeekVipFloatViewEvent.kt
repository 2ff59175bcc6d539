/*
 * Event subclassing BaseEvent that carries only an integer countdown.
 */
package com.obvovik.app.feature.myprivilege.event

import com.obvovik.base.event.BaseEvent

/**
 * The countdown is immutable and set only at construction.
 */
data class ShowWeekVipFloatViewEvent(
    val countdown: Int
): BaseEvent()
