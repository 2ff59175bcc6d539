/*
 * Reads the JSON of a LockConversationPush and acts only when forbidType is "lockPay". A
 * "fullScreen" opportunity opens the lock-pay screen for the parsed user with forbidUrl. Any other
 * opportunity value is posted in a LockConversationEvent. Any other forbidType does nothing.
 */
package app.push.action2

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.event.newtip.LockConversationEvent
import com.obvovik.app.feature.serverpush.event.LockConversationPush
import com.obvovik.app.router.Router
import com.obvovik.base.model.User

class LockPayRunnable(
    val push: LockConversationPush,
    val host: FragmentActivity
) : Runnable {
    override fun run() {
        val events = push

        val activity = host
        val fromUser = User.fromJson(events.jsonData.optJson("user"))
        val forbidUrl = events.jsonData.optString("forbidUrl")
        val forbidType = events.jsonData.optString("forbidType")
        val opportunity = events.jsonData.optString("opportunity")
        if (forbidType == "lockPay") {
            // For example, opportunity "fullScreen" goes to Router. A value such as "chat" is
            // passed unchanged to the event.
            if (opportunity == "fullScreen") {
                Router.getInstance().openUserLockPay(activity, fromUser, forbidUrl)
            } else {
                val tipEvent = LockConversationEvent(opportunity)
                tipEvent.post()
            }
        }
    }
}
