/*
 * Handles a push action by showing ReceptionistRewardDialog, then calls setComplete.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.alvorix.dialog.ReceptionistRewardDialog
import com.obvovik.app.feature.alvorix.entity.ReceptionistReward
import app.push.PushAction as PushTask

class ReceptionistRewardTask(jsonData: JsonData) : PushTask(jsonData) {
    /**
     * Keeps the constructor JSON so that takeAction can build the ReceptionistReward from it.
     */
    val jsonData = jsonData
    override fun takeAction() {
        ReceptionistRewardDialog.show(ReceptionistReward(jsonData))
        setComplete()
    }
}
