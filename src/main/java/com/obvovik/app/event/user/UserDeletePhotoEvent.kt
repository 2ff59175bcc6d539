package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

/**
 * A photo with this url was deleted; lists holding it replace it with an empty slot.
 */
class UserDeletePhotoEvent(@JvmField val url: String) : BaseEvent()
