/*
 * Event carrying the uid of the card that should be refreshed.
 */
package com.obvovik.app.event.temp

import com.obvovik.base.event.BaseEvent

class RefreshCardEvent(
    val uid: String
) : BaseEvent()
