/*
 * Event with no fields of its own, posted once a profile guide status response has been processed.
 */
package com.obvovik.heyo.feature.likes.event

import com.obvovik.base.event.BaseEvent

class LikesProfileGuideStatusEvent : BaseEvent()
