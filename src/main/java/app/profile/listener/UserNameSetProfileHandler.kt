/*
 * Handles the set-profile reply on the main thread: replies whose tag differs from the activity's
 * lock are ignored, and a success shows a nickname-updated toast and closes the activity.
 */
package app.profile.listener

import org.greenrobot.eventbus.Subscribe
import app.engine.ToastHelper
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.profile.activity.UserNameEditActivity
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.ThreadMode

class UserNameSetProfileHandler(private val editActivity: UserNameEditActivity) :
    SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserSetProfileEvent) {
        if (event.isNotFromThisRequestTag(editActivity.lock)) return

        // A failed reply does nothing here, leaving the user on the edit screen.
        if (!event.isFailed) {
            ToastHelper.getInstance().show(
                editActivity.getString(R.string.update_nickname_success_tips),
                true
            )
            editActivity.finish()
        }
    }
}
