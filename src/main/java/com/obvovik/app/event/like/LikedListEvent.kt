/*
 * Request-tagged event with no data of its own beyond the tag.
 */
package com.obvovik.app.event.like

import androidx.annotation.Keep
import com.obvovik.base.event.EventWithRequestTag

@Keep
class LikedListEvent(requestTag: Any) : EventWithRequestTag(requestTag) {
}
