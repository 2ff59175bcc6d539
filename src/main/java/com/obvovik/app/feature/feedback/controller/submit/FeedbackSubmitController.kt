/*
 * Builds the feedback submission screen around a view binding: the init block titles the activity,
 * prepares a non-cancelable loading dialog, puts a two-type adapter on the image recycler view,
 * and hooks the continue click, the text watcher and an event-bus handler to the activity. Last,
 * it creates the submitter with the shared lock and calls showPreview. The inner watcher keeps the
 * counter and the button in step with the typed text.
 */
package com.obvovik.app.feature.feedback.controller.submit

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import app.click.setClickAction
import app.diff.MultiTypeAdapter
import app.engine.AppResources
import app.feedback.submit.FeedbackSubmitter
import app.feedback.ui.MomentImageItemProvider
import app.feedback.ui.MomentAddItemProvider
import app.text.TextChangeListener
import app.ui.binding.FeedbackSubmitBinding
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaItemBase
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class FeedbackSubmitController(val mActivity: FragmentActivity, val viewBinding: FeedbackSubmitBinding) {

    var progressDialog: ProgressDialog? = null
    lateinit var adapter: MultiTypeAdapter<FeedbackMediaItemBase>
    var isSubmitting: Boolean = false

    /**
     * Declared above the init block, so it is already built when init registers it on the edit
     * text; Kotlin runs property initializers and init blocks in source order.
     */
    var textWatcher: CountTextWatcher = CountTextWatcher()

    val lock = Object()

    lateinit var presenter: FeedbackSubmitter

    init {
        mActivity.title = mActivity.getString(R.string.feedback_submit_title)
        // Starts the counter at zero; the watcher only rewrites it once the text changes.
        viewBinding.textCountDesc.text = mActivity.getString(R.string.feedback_text_count_desc, "0")
        progressDialog = ProgressDialog(mActivity)
        progressDialog?.setMessage(AppResources.getStringRes(R.string.common_loading_please_wait))
        progressDialog?.setCancelable(false)
        adapter = MultiTypeAdapter()
        adapter.addItemType(0, MomentImageItemProvider::class.java, 9)
        adapter.addItemType(1, MomentAddItemProvider::class.java, 1)
        viewBinding.feedbackImageRecyclerview.adapter = adapter
        viewBinding.tvContinue.setClickAction(FeedbackSubmitControllerInitBindClosure(this))
        viewBinding.feedbackEdit.addTextChangedListener(textWatcher)
        AppEventBus.bindContainerAndHandler(mActivity, FeedbackSubmitControllerInitEventClosure(this))
// init from activity
        val toastNotice = mActivity.intent.getStringExtra("type")
        presenter = FeedbackSubmitter(lock)
        presenter.showPreview()
    }

    inner class CountTextWatcher : TextChangeListener() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // At 500 characters or more the counter turns accent-colored, so 499 keeps the
                // normal color and 500 switches it.
                if (s.length >= 500) {
                    viewBinding.textCountDesc.setTextColor(AppResources.getColor(R.color.colorAccent))
                } else {
                    viewBinding.textCountDesc.setTextColor(AppResources.getColor(R.color.colorOnBackground))
                }
                viewBinding.textCountDesc.text = mActivity.getString(R.string.feedback_text_count_desc, s.length.toString())
                // Continue is enabled only while the text has at least one character, so deleting
                // the last one disables it again.
                viewBinding.tvContinue.isEnabled = s.isNotEmpty()
            }
        }
    }
}
