/*
 * An empty BaseEvent subclass with no fields, so its type is its only content.
 */
package com.obvovik.app.events.pay

import com.obvovik.base.event.BaseEvent

class GooglePayFailedEvent : BaseEvent() {}
