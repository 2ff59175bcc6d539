/*
 * Event with no fields; only its type is carried.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class RefreshQuickStatementsEvent : BaseEvent()
