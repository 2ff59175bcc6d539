/*
 * Event type with no payload, so its class alone carries the signal.
 */
package com.obvovik.app.event.recruit

import com.obvovik.base.event.BaseEvent

class FakeSendGiftEvent : BaseEvent() {
}
