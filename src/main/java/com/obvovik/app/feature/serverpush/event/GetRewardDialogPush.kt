/*
 * Queues the reward dialog once the current activity resumes and marks the push handled.
 */
package com.obvovik.app.feature.serverpush.event

import app.dialog.DialogQueue
import app.engine.AppEngine
import app.push.PushAction
import app.reward.RewardDialogTask
import com.srain.cube.request.JsonData
import androidx.lifecycle.lifecycleScope

class GetRewardDialogPush(jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val currentActivity = AppEngine.getInstance().activity
        currentActivity?.lifecycleScope?.launchWhenResumed {
            DialogQueue.offer(RewardDialogTask.INSTANCE)
        }
        // Runs at once, before the suspended block does; with no current activity nothing is
        // queued.
        setComplete()
    }
}
