/*
 * Builds a high-priority, dismissible in-app notification from a ShowGrabTransferOrderDialogEvent.
 * It can show only while the session's elapsed seconds have not passed the event's closeTime. When
 * shown, it tracks a "pop_up_grab_orders" event carrying the two users' ids joined in several
 * orders. createView fills an inflated layout from the event, sets click actions and starts a
 * countdown job in the activity's lifecycle scope, and doGrabTransferOrder launches a grab job
 * there as well. Both jobs are kept in fields so that onDismiss can cancel them, and each launch
 * hands the previous job to its closure.
 */
package com.obvovik.app.view.notification

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.chat.util.notification.AppNotificationHelper
import com.obvovik.app.feature.chat.util.notification.NotificationPriority
import com.obvovik.app.feature.serverpush.event.ShowGrabTransferOrderDialogEvent
import com.obvovik.app.util.extension.launchIOWithHandler
import kotlinx.coroutines.Job
import app.ui.binding.DialogGrabTransferOrderBinding
import app.click.isDestroyedOrFinishing
import app.click.setClickAction
import app.dispatch.FileUriConverter
import app.audio.addParam
import app.audio.of
import app.util2.hide
import app.util2.loadWithFade
import session.SessionStart
import app.support.UserSession
import app.chat.popup.InAppNotificationView as AppNotification

class GrabTransferOrderNotification(val event: ShowGrabTransferOrderDialogEvent) :
    AppNotification {

    /**
     * Internal so that closures in this package can reach it; it stays null until createView runs
     * on a live activity.
     */
    internal var countDownJob: Job? = null
    /**
     * Set only by doGrabTransferOrder; it is replaced on each call.
     */
    private var grabJob: Job? = null
    override fun getNotification(): NotificationPriority = NotificationPriority.HighPriority

    override fun isDismissible(): Boolean = true

    override fun canShow(): Boolean {
        val now = SessionStart.current.elapsedSeconds()
        // The comparison is strict, so at exactly closeTime the notification can still show; a
        // null elapsed time throws here.
        if (now!! > event.closeTime) {
            FileUriConverter.logPair("canShow -> isOutdated: ", event.orderId, "chat-transfer")
            return false
        }
        return true
    }

    /**
     * The result depends on the clock, so two calls at different times give different values.
     */
    override fun getItemId(): Long {
        val now = SessionStart.current.elapsedSeconds()
        // The display time in milliseconds: the time left before closeTime, never negative. For
        // example, closeTime 120 at elapsed 100 gives 20000, and elapsed 130 gives 0.
        return kotlin.math.max(event.closeTime - now!!, 0L) * 1000L
    }

    /** Time left before closeTime, in milliseconds (the countdown on the chat button takes it). */
    fun remainingMillis(): Long = getItemId()

    override fun show() {
        val myUid = UserSession.instance.uid
        val otherUid = event.userInfo.uid
        val informationId = event.informationId
        // A uid that is not numeric counts as 0 for ordering, while a null uid throws.
        val myUidId = myUid!!.toIntOrNull() ?: 0
        val otherUidId = otherUid!!.toIntOrNull() ?: 0
        val informationIdId = informationId.toIntOrNull() ?: 0
        // Joined ids put the smaller one first
        val userIdStr = if (myUidId > otherUidId) {
            "${otherUidId}_${myUidId}"
        } else {
            "${myUidId}_${otherUidId}"
        }
        // Same ordering, with the information id against the other user's id: information id 7 and
        // other uid 12 give "7_12".
        val profileSplicUserId = if (informationIdId > otherUidId) {
            "${otherUidId}_${informationIdId}"
        } else {
            "${informationIdId}_${otherUidId}"
        }
        "pop_up_grab_orders".of().run {
            addParam("user_id_str", myUid)
            addParam("other_user_id", otherUid)
            addParam("splic_user_id", userIdStr)
            addParam("profile_splic_user_id", profileSplicUserId)
            // The raw strings are used here, unparsed and unsorted, always in the order other,
            // information, me.
            addParam("transfer_splic_user_id", "${otherUid}_${informationId}_$myUid")
            track()
        }
    }

    /**
     * Either job may still be null if it was never launched; the safe calls skip it then.
     */
    override fun onDismiss() {
        countDownJob?.cancel()
        grabJob?.cancel()
    }

    override fun createView(topActivity: FragmentActivity, container: LinearLayout): View {
        val binding: DialogGrabTransferOrderBinding =
            DialogGrabTransferOrderBinding.inflate(
                LayoutInflater.from(topActivity),
                container, false
            )
        // On a finishing activity the bare inflated view is still returned, with no data, no click
        // actions and no countdown.
        if (!topActivity.isDestroyedOrFinishing()) {
            binding.avatarImage.loadWithFade(event.userInfo.avatar)
            binding.nicknameText.text = "${event.userInfo.name},${event.userInfo.age}"
            binding.distanceText.text = event.distance
            // A blank last message hides its view, while blank button labels leave the layout's
            // own text in place.
            if (event.lastMsg.isBlank()) {
                binding.messageText.hide()
            } else {
                binding.messageText.text = event.lastMsg
            }
            if (!event.refuseBtnMsg.isBlank()) {
                binding.skipText.text = event.refuseBtnMsg
            }
            if (!event.acceptBtnMsg.isBlank()) {
                binding.chatNowText.text = event.acceptBtnMsg
            }

            binding.backgroundImage.setClickAction(GrabTransferOrderNotificationObtainViewClosure1x1)
            // Skip sends the state "skip" with the event's orderId as the informationId argument.
            binding.skipText.setClickAction {
                doGrabTransferOrder(topActivity, "skip", event.orderId)
            }
            binding.chatNowText.setClickAction(
                GrabTransferOrderNotificationObtainViewClosure1x3(
                    binding, this, topActivity
                )
            )
            binding.questionImage.setClickAction(GrabTransferOrderNotificationObtainViewClosure1x4(topActivity))

            // The running countdown job is handed over to the new one
            countDownJob = topActivity.lifecycleScope.launchIOWithHandler(
                block = GrabTransferOrderNotificationStartCountDownClosure(
                    countDownJob, this, binding
                )
            )
        }
        return binding.root
    }

    /**
     * Runs the grab on the activity's lifecycle scope; if that fails, the handler logs and marks
     * this notification shown.
     */
    internal fun doGrabTransferOrder(
        topActivity: FragmentActivity,
        orderState: String,
        informationId: String
    ) {
        // No job is launched for a destroyed or finishing activity, so grabJob keeps its old
        // value.
        if (topActivity.isDestroyedOrFinishing()) {
            return
        }
        grabJob = topActivity.lifecycleScope.launchIOWithHandler({
            AppLog.d("chat-transfer", "GrabTransferOrderDialog -> error")
            with(AppNotificationHelper) { this@GrabTransferOrderNotification.markShown() }
        }, block = GrabTransferOrderNotificationDoGrabTransferOrderClosure2(
            grabJob, orderState, informationId, this
        ))
    }

    /**
     * Delegates to the event, so logs of the notification show the event's own text.
     */
    override fun toString(): String {
        return event.toString()
    }
}
