/*
 * An empty BaseEvent subclass with no fields, so its type alone carries the signal.
 */
package com.obvovik.app.event.myprivilege

import com.obvovik.base.event.BaseEvent

class RefreshDiscountProductConfigEvent : BaseEvent()
