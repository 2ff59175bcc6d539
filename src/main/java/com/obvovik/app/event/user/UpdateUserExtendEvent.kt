package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

/**
 * A server push said the user's extend data changed; listeners request it again.
 */
class UpdateUserExtendEvent : BaseEvent()
