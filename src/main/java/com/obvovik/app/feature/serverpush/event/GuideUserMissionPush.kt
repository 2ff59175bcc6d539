/*
 * Applies a mission push once the current activity is resumed. It stores the new recruit info,
 * tells listeners to refresh mission state, may open a guide dialog chosen by flow and flowKey,
 * and then posts a general refresh event. The action is marked complete without waiting for that
 * block.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import app.engine.AppEngine
import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.event.alvorix.RefreshIndexMissionStateEvent
import com.obvovik.app.event.recruit.RefreshExtendsEvent
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.feature.alvorix.dialog.AlvoRixAfterVerifyTipDialog
import com.obvovik.app.feature.alvorix.dialog.AlvoRixGuideVerifyDialog
import com.obvovik.app.feature.alvorix.dialog.AlvoRixWithdrawCashDialog
import com.obvovik.app.feature.alvorix.entity.RecruitInfoEntity

class GuideUserMissionPush(val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        AppEngine.getInstance().activity?.lifecycleScope?.launchWhenResumed {
            val recruitInfoEntity = RecruitInfoEntity(jsonData.optJson("recruitInfo"))
            // Stored before the event posts, so anything reading AlvoRixData on that event sees
            // the new entity.
            AlvoRixData.recruitInfo = recruitInfoEntity
            RefreshIndexMissionStateEvent(recruitInfoEntity).post()
            // Only the listed flow and flowKey pairs open a dialog. For example, flow newTask with
            // flowKey verify opens the verify guide, and any other pair shows nothing.
            if (recruitInfoEntity.flow == "newTask") {
                when (recruitInfoEntity.flowKey) {
                    "verify" -> AlvoRixGuideVerifyDialog.show(false)
                    "verifyReward" -> AlvoRixAfterVerifyTipDialog.show("verifyReward")
                }
            } else if (recruitInfoEntity.flow == "primaryTask") {
                if (recruitInfoEntity.flowKey == "withdrawPop") {
                    AlvoRixWithdrawCashDialog.show()
                }
            }
            RefreshExtendsEvent().post()
        }
        setComplete()
    }
}
