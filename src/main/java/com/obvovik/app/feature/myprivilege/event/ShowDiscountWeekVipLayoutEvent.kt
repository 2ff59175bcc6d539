/*
 * Event subclassing BaseEvent that carries only an integer countdown.
 */
package com.obvovik.app.feature.myprivilege.event

import com.obvovik.base.event.BaseEvent

/**
 * Being a data class, instances with equal countdown are equal.
 */
data class ShowDiscountWeekVipLayoutEvent(
    val countdown: Int
): BaseEvent()
