/*
 * Carries no fields, so subscribers react to the event type alone.
 */
package com.obvovik.app.feature.lantaren.entity.gold

import com.obvovik.base.event.BaseEvent

class ReceivedCoinDismissEvent : BaseEvent()
