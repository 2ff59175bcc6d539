/*
 * Event object that carries a single NormalGift instance.
 */
package com.obvovik.app.event.gift

import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.base.event.BaseEvent

class ClickBuyMallGiftEvent(val normalGift: NormalGift) : BaseEvent()
