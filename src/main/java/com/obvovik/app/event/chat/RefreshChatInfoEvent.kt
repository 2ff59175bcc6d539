/*
 * Event with no payload; listeners act on its type alone.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class RefreshChatInfoEvent : BaseEvent() {

}
