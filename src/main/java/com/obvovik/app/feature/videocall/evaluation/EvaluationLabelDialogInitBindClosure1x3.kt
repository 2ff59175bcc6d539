/*
 * Click handler that dismisses the wrapped dialog without sending any request, then posts a
 * DismissEvaluationEvent.
 */
package com.obvovik.app.feature.videocall.evaluation

import android.view.View
import com.obvovik.app.event.videocall.DismissEvaluationEvent

internal class EvaluationLabelDialogInitBindClosure1x3(private val dialog: EvaluationLabelDialog) : (View) -> Unit {

  override fun invoke(view: View) {
    dialog.dismiss()
    DismissEvaluationEvent().post()
  }
}
