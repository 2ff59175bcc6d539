/*
 * Sets up the feedback submission screen after app init: inflates the binding, sets it as content,
 * initialises the toolbar, then gives the binding to a new controller; on destroy it removes that
 * controller's text watcher from the feedback edit field.
 */
package com.obvovik.app.feature.feedback.activity.submit

import android.os.Bundle
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.feedback.controller.submit.FeedbackSubmitController
import app.ui.binding.FeedbackSubmitBinding

open class FeedbackSubmitActivity : AppCompatToolbarActivity() {

    @JvmField
    val viewBindingLazy = lazy { FeedbackSubmitBinding.inflate(layoutInflater) }
    @JvmField
    var controller: FeedbackSubmitController? = null

    final override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(viewBindingLazy.value.root)
        initToolbar()
        controller = FeedbackSubmitController(this, viewBindingLazy.value)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // The controller stays null unless onCreateSafelyAfterAppFinishInit ran, and the safe call
        // then skips the removal.
        controller?.let {
            it.viewBinding.feedbackEdit.removeTextChangedListener(it.textWatcher)
        }
    }

}
