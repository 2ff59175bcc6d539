/*
 * Reads the "info" object from the push payload, builds a ReceptionistInfo from it and shows
 * ReceptionistGirlTopicDialog, but only when AppEngine currently has an activity.
 */
package com.obvovik.app.feature.serverpush.event

import app.engine.AppEngine
import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.alvorix.dialog.ReceptionistGirlTopicDialog
import com.obvovik.app.feature.alvorix.entity.ReceptionistInfo
import com.obvovik.app.util.extension.launch as launchDefault

class GuildTrainingStartPush (jsonData: JsonData): PushAction(jsonData) {
    val payload: JsonData = jsonData

    override fun takeAction() {
        if (AppEngine.getInstance().activity != null) {
            launchDefault {
                val data = payload.optJson("info")
                val receptionistInfo = ReceptionistInfo(data)
                ReceptionistGirlTopicDialog.show(receptionistInfo)
            }
        }
        // Runs whether or not an activity exists, so the push is marked complete even when no
        // dialog is shown.
        setComplete();
    }
}
