/*
 * Event that carries the CallParams of a failed local invitation. errorDesc maps codes 1 to 4 to
 * fixed labels and any other code to "unknown".
 */
package com.obvovik.lib_av

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent
import com.obvovik.lib_av.datamodel.CallParams

@Keep
class AudioLocalInvitationFailureEvent(val callParams: CallParams, val errorCode: Int) : BaseEvent() {
    fun errorDesc() = when (errorCode) {
        1 -> "fuser_offline"
        2 -> "fuser_no_response"
        3 -> "invitation_expire"
        4 -> "not_loggedin"
        else -> "unknown"
    }
}
