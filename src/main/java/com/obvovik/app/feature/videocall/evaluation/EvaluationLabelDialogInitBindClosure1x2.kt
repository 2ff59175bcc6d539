/*
 * Click handler that only dismisses the wrapped dialog, posting no DismissEvaluationEvent.
 */
package com.obvovik.app.feature.videocall.evaluation

import android.view.View

internal class EvaluationLabelDialogInitBindClosure1x2(private val dialog: EvaluationLabelDialog) : (View) -> Unit {

  override fun invoke(view: View) {
    dialog.dismiss()
  }
}
