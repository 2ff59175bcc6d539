/*
 * Request-tagged event carrying the like total and the hideView flag.
 */
package com.obvovik.app.event.like

import androidx.annotation.Keep
import com.obvovik.base.event.EventWithRequestTag

@Keep
class LikeListEvent(requestTag: Any, val totalNum: Int, val hideView: Boolean) : EventWithRequestTag(requestTag)
