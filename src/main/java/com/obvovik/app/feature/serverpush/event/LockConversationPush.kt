/*
 * Waits until the current activity is resumed, then posts a LockPayRunnable built from this push
 * and that activity to the main thread. The push is marked complete immediately, even if no
 * activity exists.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import app.engine.AppEngine
import app.push.PushAction
import app.push.action2.LockPayRunnable
import app.threadmonitor.BaseChatTask
import com.srain.cube.request.JsonData

class LockConversationPush(val jsonData: JsonData) : PushAction(jsonData) {


    override fun takeAction() {
        val activity = AppEngine.getInstance().activity

        activity?.lifecycleScope?.launchWhenResumed {
            BaseChatTask.postToMain(LockPayRunnable(this@LockConversationPush, activity))
        }
        setComplete()
    }
}
