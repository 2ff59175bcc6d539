/*
 * Event reporting whether setting a nickname succeeded, as a boolean.
 */
package com.obvovik.app.event.chat.relationship

import com.obvovik.base.event.BaseEvent

class SetNickNameEvent(val result: Boolean) : BaseEvent() {
}
