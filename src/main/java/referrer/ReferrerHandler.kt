package referrer

import android.os.Handler
import android.os.Message

/**
 * Installed as the mCallback of the main thread's ActivityThread handler: the first message it sees
 * tells what the process was started for (an activity launch, a receiver, a service ...). It records
 * that once in [state] and lets the handler go on with the message as usual.
 */
class ReferrerHandler(private val state: ReferrerState) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        if (state.referrer == null && state.error == null) {
            state.referrer = when (msg.what) {
                100, 159 -> "launch_activity"
                113 -> "receiver"
                114 -> "create_service"
                121 -> "bind_service"
                else -> "message_${msg.what}"
            }
            state.referrerTime = msg.`when`
            state.notifyCallbacks()
        }
        return false
    }
}
