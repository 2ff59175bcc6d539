/*
 * Handles invite code bind results on the main thread. A result from this activity's own request
 * closes the editor on success or shows the failure message as a toast.
 */
package listeners

import com.obvovik.app.event.main.BindInviteJsonEvent
import com.obvovik.app.feature.setting.activity.InviteCodeEditActivity
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.engine.ToastHelper

class InviteCodeBindEventHandler(private val activity: InviteCodeEditActivity) :
    SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BindInviteJsonEvent) {
        val lock = activity.lock
        if (event.isNotFromThisRequestTag(lock)) return
        // After the early return the tag check always passes, so isFailed alone chooses between
        // success and failure.
        if (!event.isNotFromThisRequestTag(lock) && !event.isFailed) {
            activity.finish()
        } else {
            // Only failed events from this request reach here; the !! throws if the message is null.
            val resultLogicMessage: CharSequence = event.resultLogicMessage()!!
            // An empty message shows no toast.
            if (resultLogicMessage.length > 0) {
                ToastHelper.getInstance().show(resultLogicMessage, true)
            }
        }
    }
}
