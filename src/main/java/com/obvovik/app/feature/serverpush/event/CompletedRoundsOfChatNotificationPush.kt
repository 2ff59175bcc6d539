/*
 * Push action that shows the completed-chat-rounds dialog once the current activity resumes. The
 * dialog's title and text come from the payload object. With no current activity it returns early
 * and never reaches setComplete.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import com.srain.cube.request.JsonData
import com.obvovik.app.chat.progress.CompletedRoundsOfChatNotificationDialog
import app.engine.AppEngine
import app.push.PushAction

/**
 * 用户轮数变化的 push, 触发弹窗
 */
class CompletedRoundsOfChatNotificationPush(val jsonData: JsonData) : PushAction(jsonData) {

  override fun takeAction() {
    val activity = AppEngine.getInstance().getActivity() ?: return
      activity.lifecycleScope.launchWhenResumed {
        val title = jsonData.optJson("payload").optString("title")
        val content = jsonData.optJson("payload").optString("text")
        CompletedRoundsOfChatNotificationDialog.Companion.newInstance(
          title,
          content
        ).showIfNotShowing(activity)
      }
    // Called right after scheduling, so completion does not wait for the dialog to appear.
    setComplete()
  }
}
