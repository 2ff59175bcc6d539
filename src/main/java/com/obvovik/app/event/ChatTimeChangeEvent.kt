/*
 * Carries a single count, times; being a data class, instances compare by value.
 */
package com.obvovik.app.event

import com.obvovik.base.event.BaseEvent

data class ChatTimeChangeEvent(val times: Int) : BaseEvent()
