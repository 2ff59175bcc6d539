/*
 * Push action that routes the push's url field through the deep-link router in the current
 * activity. The route waits until that activity resumes and is skipped if it is destroyed or
 * finishing.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import app.deeplink.DeepLinkRouter
import com.srain.cube.request.JsonData
import app.engine.AppEngine
import app.push.PushAction
import app.click.isDestroyedOrFinishing

/**
 * 通用的弹网页推送，push 中包含链接
 */
class CommonWebDialogPush(
  jsonData: JsonData,
) : PushAction(jsonData) {
  val payload: JsonData = jsonData

  override fun takeAction() {
    val url = payload.optString("url")
    AppEngine.getInstance().getActivity()?.let { activity ->
      activity.lifecycleScope.launchWhenResumed {
        if (!activity.isDestroyedOrFinishing()) {
          DeepLinkRouter.instance.route(activity, url)
        }
      }
    }
    // Runs at once, before the deferred route, so completion does not wait for the activity to
    // resume.
    setComplete()
  }
}
