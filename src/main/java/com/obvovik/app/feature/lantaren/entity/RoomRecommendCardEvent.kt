/*
 * Event that wraps a non-null room recommendation card entity.
 */
package com.obvovik.app.feature.lantaren.entity

import com.obvovik.base.event.BaseEvent

data class RoomRecommendCardEvent(val data: RoomRecommendCardEntity) : BaseEvent()
