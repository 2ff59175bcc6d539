/*
 * Turns a match push into a dialog: it reads "info" and its "experiment" flag and, when an
 * activity is on top, posts a match dialog to the main thread.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import app.push.action2.MatchDialogRunnable
import app.engine.AppEngine
import app.push.PushAction
import app.threadmonitor.BaseChatTask
import com.srain.cube.request.JsonData

/**
 * 匹配信息推送
 */
class MatchPush(val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val info = jsonData.optJson("info")
        val isExp = info.optBoolean("experiment")
        val topActivity = AppEngine.instance.activity
        if (topActivity != null) {
            topActivity.lifecycleScope.launchWhenCreated {
                BaseChatTask.postToMain(MatchDialogRunnable(isExp, topActivity, info, this@MatchPush))
            }
        }
        // Called without waiting for the dialog, and also when no activity is on top.
        setComplete()
    }
}
