/*
 * Event-bus handler for user verification results on the no-verify room-creation screen; on the
 * main thread it drops events from other requests, unlocks room creation on success and shows a
 * toast on failure.
 */
package app.lantaren.callback

import com.obvovik.app.event.verify.UserVerifyDataResultEvent
import com.obvovik.app.feature.lantaren.activity.RoomCrateNoVerifyActivity
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerifyResultHandler(
    private val activity: RoomCrateNoVerifyActivity
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserVerifyDataResultEvent) {
        // Only events tagged with this activity's requestLock pass, so results of other requests
        // leave this screen unchanged.
        if (event.isNotFromThisRequestTag(activity.requestLock)) return
        if ("success" == event.result) {
            // The ?. calls skip each update while viewBinding is null.
            activity.viewBinding?.goToVerifyLayout?.isEnabled = false
            activity.viewBinding?.createNowButton?.isEnabled = true
            activity.viewBinding?.verifyStatusImage?.setImageResource(R.drawable.icon_party_verify_sure_tip)
        } else if ("failed" == event.result) {
            ToastHelper.getInstance().show(event.msg, true)
        }
    }
}
