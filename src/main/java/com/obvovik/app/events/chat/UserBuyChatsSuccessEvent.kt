/*
 * Event with no payload; subscribers learn only that it was posted.
 */
package com.obvovik.app.events.chat

import com.obvovik.base.event.BaseEvent

class UserBuyChatsSuccessEvent : BaseEvent()
