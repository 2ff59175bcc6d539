package com.obvovik.app.event.myprivilege

import com.obvovik.base.event.BaseEvent

/**
 * Carries no data; posting it is the whole signal.
 */
class CloseDiscountProductPageEvent : BaseEvent()
