/*
 * An event with no data, whose class alone carries its meaning.
 */
package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

class AccessMorePhotosEvent : BaseEvent()
