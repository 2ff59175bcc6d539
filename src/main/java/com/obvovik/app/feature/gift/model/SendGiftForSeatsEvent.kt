/*
 * Event carrying a list of seat indices and a URL for sending a gift to seats.
 */
package com.obvovik.app.feature.gift.model

import com.obvovik.base.event.BaseEvent

data class SendGiftForSeatsEvent(
    @JvmField val seatIndex: List<Int>,
    @JvmField val url: String
) : BaseEvent()
