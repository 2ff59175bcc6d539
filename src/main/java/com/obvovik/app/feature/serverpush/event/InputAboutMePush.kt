/*
 * Passes the "soliloquy" text to an InputBioRunnable posted to the main thread once the current
 * activity is resumed.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import app.engine.AppEngine
import app.push.PushAction
import app.push.action2.InputBioRunnable
import app.threadmonitor.BaseChatTask
import com.srain.cube.request.JsonData

class InputAboutMePush (jsonData: JsonData): PushAction(jsonData) {
    val payload: JsonData = jsonData

    override fun takeAction() {
        val inputText = payload.optString("soliloquy")
        AppEngine.getInstance().getActivity()?.apply {
            lifecycleScope.launchWhenResumed {
                // this@apply is the activity, because inside the coroutine `this` is the coroutine
                // scope.
                BaseChatTask.postToMain(InputBioRunnable(this@apply, inputText))
            }
        }
        // Runs right after scheduling, so completion does not wait for resume.
        setComplete();
    }
}
