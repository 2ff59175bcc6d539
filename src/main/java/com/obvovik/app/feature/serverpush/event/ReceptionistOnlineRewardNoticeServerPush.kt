/*
 * Shows a reward notice dialog on the current activity once its lifecycle is at least created,
 * taking its text from memo and its button text from buttonMemo under info.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import app.engine.AppEngine
import com.srain.cube.request.JsonData
import app.push.PushAction
import com.obvovik.app.waitress.guide.dialog.ReceptionistOnlineRewardNoticeDialog

class ReceptionistOnlineRewardNoticeServerPush(val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        // With no current activity the method returns before setComplete, leaving the push
        // uncompleted.
        val activity = AppEngine.getInstance().getActivity() ?: return
        activity.lifecycleScope.launchWhenCreated {
            val content = jsonData.optJson("info").optString("memo")
            val buttonText = jsonData.optJson("info").optString("buttonMemo")
            ReceptionistOnlineRewardNoticeDialog.newInstance(content, buttonText)
                .showIfNotShowing(activity)
        }
        setComplete()
    }
}
