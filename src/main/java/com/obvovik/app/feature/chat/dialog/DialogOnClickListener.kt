/*
 * Handles a click for one of three dialogs, chosen by kind: 0 for a greeting-card dialog, 1 for a
 * verify-human finish dialog, and any other value for an exit-room dialog. Each branch casts
 * target to the type its kind implies, does its own work and dismisses the dialog. The click is
 * then reported to the analytics auto-track helper. A kind paired with a dialog of another type
 * makes the cast throw ClassCastException.
 */
package com.obvovik.app.feature.chat.dialog

import app.audio.createEvent
import app.audio.putString
import android.view.View
import androidx.recyclerview.widget.RequestHelper
import app.dialog2.AppDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.recruit.dialog.VerifyHumanGuideFinishDialog
import com.obvovik.app.router.Router
import com.obvovik.app.view.dialog.ExitRoomDialog
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import app.support.UserSession

class DialogOnClickListener(val target: AppDialogFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
                0 -> {
                    target as GreetingCardDialog2
                    val toUid = target.toUidLazy.value
                    // With no recipient uid, nothing is tracked or opened, but the dialog is still
                    // dismissed below.
                    if (toUid != null) {
                        val event = createEvent("bind_gift_popup_received_but")
                        event.putInt("level", 2)
                        event.track()
                        // Only depthStatus 2 leads anywhere. A male user gets the more-intimate
                        // dialog; any other user goes to the pay screen with level 2.
                        if (target.depthStatus == 2) {
                            if (UserSession.instance.user.isMale) {
                                // depthStatus is known to be 2 here, so the let always runs and
                                // passes 2 as the level.
                                target.depthStatus?.let {
                                    val groupId = target.groupIdLazy.value
                                    GetMoreIntimateDialog2.show(toUid, groupId, it)
                                }
                            } else {
                                // The pay screen needs a host activity; when the dialog is
                                // detached, the step is skipped.
                                target.activity?.let {
                                    Router.getInstance().openBdrPay(
                                        it, toUid,
                                        target.groupIdLazy.value,
                                        2
                                    )
                                }
                            }
                        }
                    }
                    // Reached whatever happened above, so every kind-0 tap closes the dialog.
                    target.dismiss()
                }
                1 -> {
                    target as VerifyHumanGuideFinishDialog
                    val request = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
                    // posts the "apply_charm_member" event through the request
                    RequestHelper.sendWithQuery(
                        request.requestData,
                        app.config5.ApiUrls.eventReadUrl,
                        "event",
                        "apply_charm_member",
                        request
                    )
                    val event = createEvent("close_alvorix_invite_process")
                    event.putString("type", "finish")
                    event.track()
                    target.dismiss()
                }
                else -> {
                    target as ExitRoomDialog
                    // onResult gets true only when the checkbox exists and is checked; a null
                    // binding or box reports false.
                    target.onResult?.invoke(target.binding?.box?.isChecked == true)
                    target.dismiss()
                }
            }
        // Runs after every branch, once the dialog has been dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
