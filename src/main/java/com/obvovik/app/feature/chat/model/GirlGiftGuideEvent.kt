/*
 * An event with no fields of its own; its constructor is protected, so only subclasses can create
 * it.
 */
package com.obvovik.app.feature.chat.model

import com.obvovik.base.event.BaseJsonEvent

class GirlGiftGuideEvent protected constructor() : BaseJsonEvent(null, null) {
}
