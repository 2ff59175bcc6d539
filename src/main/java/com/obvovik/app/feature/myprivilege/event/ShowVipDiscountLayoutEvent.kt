/*
 * Event subclassing BaseEvent that carries only an integer countdown.
 */
package com.obvovik.app.feature.myprivilege.event

import com.obvovik.base.event.BaseEvent

/**
 * Equality and hashCode come from the countdown value alone.
 */
data class ShowVipDiscountLayoutEvent(
    val countdown: Int
): BaseEvent()
