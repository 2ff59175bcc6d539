/*
 * Data event that pairs a request tag with the uid to remove.
 */
package com.obvovik.app.event.login

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
data class RemoveRelatedAccountEvent(val requestTag: Any, val uid: String) :
    BaseEvent() {}
