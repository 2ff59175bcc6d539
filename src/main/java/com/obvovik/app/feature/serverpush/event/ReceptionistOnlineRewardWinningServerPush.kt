/*
 * Shows a reward winning dialog on the current activity once its lifecycle is at least created,
 * with text and tips from the payload as its content and embellishment.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import app.engine.AppEngine
import com.srain.cube.request.JsonData
import app.push.PushAction
import com.obvovik.app.waitress.guide.dialog.ReceptionistOnlineRewardWinningDialog

class ReceptionistOnlineRewardWinningServerPush(val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val activity = AppEngine.getInstance().getActivity() ?: return
        activity.lifecycleScope.launchWhenCreated {
            val content = jsonData.optJson("payload").optString("text")
            val embellish = jsonData.optJson("payload").optString("tips")
            ReceptionistOnlineRewardWinningDialog.newInstance(content, embellish)
                .showIfNotShowing(activity)
        }
        // This runs right after the launch, so completion does not wait for the dialog to be
        // shown.
        setComplete()
    }
}
