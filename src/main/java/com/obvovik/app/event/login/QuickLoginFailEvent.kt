/*
 * Value event naming the failed target uid; showToast defaults to true.
 */
package com.obvovik.app.event.login

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
data class QuickLoginFailEvent constructor(val requestTag: Any,val targetUid : String, val showToast : Boolean=true) :
    BaseEvent() {
}
