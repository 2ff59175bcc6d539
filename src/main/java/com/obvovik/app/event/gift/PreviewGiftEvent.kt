/*
 * Carries the NormalGift chosen for preview to whoever handles the event.
 */
package com.obvovik.app.event.gift

import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.base.event.BaseEvent

class PreviewGiftEvent(val normalGift: NormalGift) :
    BaseEvent()
