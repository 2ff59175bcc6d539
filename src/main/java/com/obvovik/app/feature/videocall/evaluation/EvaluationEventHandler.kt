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
    val activity2: CallEvaluationDialogActivity
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvaluationGiftEvent) {
        // Drops events tagged for another request, so only this activity's evaluation reacts.
        if (event.isNotFromThisRequestTag(activity2.lock)) {
            return
        }

        val user = UserInfoDataProvider.ensureAndGetUser(activity2.toUid)

        // Any action other than "gift" opens the label dialog instead.
        if (event.action == "gift") {
            EvaluationSendGiftDialog.show(
                activity2.supportFragmentManager,
                activity2.groupId,
                user,
                event.gift
            )
        } else {
            // Throws if the user for toUid is not found locally.
            val labelUser = user!!
            val channelId = activity2.channelId
            val tags = event.tags
            val rating = activity2.rating
            val owner = AppEngine.getInstance().activity
            // Without a current owner there is no lifecycle scope, so the label dialog is not
            // shown.
            if (owner != null) {
                owner.lifecycleScope.launchWhenResumed(
                    EvaluationLabelDialogCompanionShowClosure1x1(channelId, labelUser, tags, rating, owner)
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DismissEvaluationEvent) {
        activity2.finish()
    }
}
