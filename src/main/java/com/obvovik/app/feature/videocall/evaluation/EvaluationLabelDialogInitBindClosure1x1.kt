/*
 * Click handler that reads tags, channel id and star from the wrapped dialog and, only when all
 * three are present, enqueues a POST to the evaluate URL, dismisses the dialog and posts
 * DismissEvaluationEvent.
 */
package com.obvovik.app.feature.videocall.evaluation

import android.view.View
import app.config2.ApiUrls
import com.obvovik.app.event.videocall.DismissEvaluationEvent
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest

// Submits the chosen tags and star rating, then closes the dialog.
internal class EvaluationLabelDialogInitBindClosure1x1(private val dialog: EvaluationLabelDialog) : (View) -> Unit {

  override fun invoke(view: View) {
    val lock = dialog.lock
    val uid = dialog.user.uid
    // Returning early on a missing tag list or channel id leaves the dialog open and sends
    // nothing.
    val tags = dialog.selectedKeys ?: let { return }
    val channelId = dialog.channelId ?: let { return }
    // A null star likewise skips the request and dismissal.
    dialog.starLazy.value?.let { star ->
      JsonEventRequest(lock,
        NoReceiverJsonEvent::class.java)
        .apply {
          requestData.apply {
            requestUrl = ApiUrls.avEvaluateChooseTagUrl
            addPostData("toUid", uid)
            addPostData("tags", tags)
            addPostData("videoChannel", channelId)
            addPostData("star", star)
          }
        }.enqueue()
      // Dismissal runs right after enqueue, without waiting for the response.
      dialog.dismissAllowingStateLoss()
      DismissEvaluationEvent().post()
    }
  }
}
