package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

/**
 * Posted after the user's config has been applied (UserConfigRequestCallback); carries nothing.
 */
class UserConfigUpdateEvent : BaseEvent()
