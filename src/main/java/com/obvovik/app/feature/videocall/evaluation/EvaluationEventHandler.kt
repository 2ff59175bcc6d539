/*
 * Handles EventBus events for the call evaluation screen on the main thread. A gift event tagged
 * with this activity's lock either opens the send-gift dialog or, for any other action, schedules
 * the label dialog. A dismiss event closes the activity.
 */
package com.obvovik.app.feature.videocall.evaluation

import app.engine.AppEngine
import androidx.lifecycle.lifecycleScope
import com.obvovik.app.event.videocall.DismissEvaluationEvent
import com.obvovik.app.event.videocall.EvaluationGiftEvent
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EvaluationEventHandler(
    val activity: CallEvaluationDialogActivity
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvaluationGiftEvent) {
        // Events whose request tag does not match the activity's lock belong to another request,
        // so they are dropped.
        if (event.isNotFromThisRequestTag(activity.lock)) {
            return
        }

        val user = UserInfoDataProvider.ensureAndGetUser(activity.toUid)

        if (event.action == "gift") {
            EvaluationSendGiftDialog.show(
                activity.supportFragmentManager,
                activity.groupId,
                user,
                event.gift
            )
        } else {
            val labelUser = user!!
            val channelId = activity.channelId
            val tags = event.tags
            val rating = activity.rating
            // The label dialog is hosted by the engine's current activity, not by this one.
            // Nothing is shown when there is no current activity, and launchWhenResumed waits
            // until that owner is resumed.
            val owner = AppEngine.getInstance().activity
            if (owner != null) {
                owner.lifecycleScope.launchWhenResumed(
                    EvaluationLabelDialogCompanionShowClosure1x1(channelId, labelUser, tags, rating, owner)
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DismissEvaluationEvent) {
        activity.finish()
    }
}
