/*
 * Carries no fields, so posting it signals by its type alone.
 */
package com.obvovik.app.event.alvorix

import com.obvovik.base.event.BaseEvent

class RefreshMissionListEvent : BaseEvent()
