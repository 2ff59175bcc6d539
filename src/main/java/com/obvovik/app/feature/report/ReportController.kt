/*
 * Builds the report screen from the launching intent. The is_mute extra picks the title and hint.
 * The rest of the setup adds a loading dialog, an image grid adapter, a throttled Continue click,
 * a text watcher and a ReportEventHandler on the event bus. Then a ReportDraft is built from the
 * intent extras, a preview is posted and reward info is requested. State is kept in public fields
 * that ReportEventHandler and the closures read and write. The lock object is the shared value
 * that FeedbackEvent replies are checked against.
 */
package com.obvovik.app.feature.report

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import app.ui.binding.ReportBinding
import app.click.setThrottledClick
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.report.datamodels.ReportMediaItemBase
import com.obvovik.app.feature.report.event.ReportRewardInfoEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.diff.MultiTypeAdapter
import app.moment.publish.MomentPublishAddHolder
import app.moment.publish.MomentPublishImageHolder
import app.report.submit.ReportDraft
import app.text.TextChangeListener
import app.engine.AppResources

class ReportController(
    val mActivity: FragmentActivity,
    val viewBinding: ReportBinding,
) {

    var textWatcher: ReportTextWatcher = ReportTextWatcher()
    /**
     * Only its identity matters: it is handed to ReportDraft, and the handler compares incoming
     * FeedbackEvent tags with it.
     */
    val lock = Any()
    var progressDialog: ProgressDialog? = null
    var mediaAdapter: MultiTypeAdapter<ReportMediaItemBase>? = null
    var reportModel: ReportDraft? = null

    init {
        val isMute = mActivity.intent.getBooleanExtra("is_mute", false)
        mActivity.title = mActivity.getString(if (isMute) R.string.report_mute_title else R.string.report_title)

        viewBinding.reportEdit.setHint(if (isMute) R.string.report_mute_hint else R.string.report_reason_hint)
        // The counter starts at 0 because the edit box is empty at creation; after that the
        // watcher updates it.
        viewBinding.textCountDesc.setText(mActivity.getString(R.string.report_text_count_desc, "0"))

        progressDialog = ProgressDialog(mActivity).apply {
            setMessage(AppResources.getStringRes(R.string.common_loading_please_wait))
            // Because it is not cancelable, the user cannot dismiss it; the FeedbackEvent handler
            // dismisses it when a reply arrives.
            setCancelable(false)
        }

        mediaAdapter = MultiTypeAdapter<ReportMediaItemBase>().apply {
            // View type 0 holds picked images and type 1 holds the add tile.
            registerItemBinder(0, MomentPublishImageHolder::class.java, 9)
            registerItemBinder(1, MomentPublishAddHolder::class.java, 1)
        }
        // rvReportImages is nullable in the binding, so the adapter is attached only when that
        // view exists.
        viewBinding.rvReportImages?.adapter = mediaAdapter

        // The closure receives this controller so it can read the draft, the dialog and the lock.
        viewBinding.tvContinue.setThrottledClick(2000, ReportControllerInitBindClosure(this))
        viewBinding.reportEdit.addTextChangedListener(textWatcher)

        // Ties the handler to the activity so that its @Subscribe methods react to report,
        // feedback and reward events.
        AppEventBus.bindContainerAndHandler(mActivity, ReportEventHandler(this))

        mActivity.intent.also {
            val type = it.getStringExtra("type")
            val objectId = it.getStringExtra("key_report_object_id")
            val reason = it.getStringExtra("key_report_reason")
            val mute = it.getBooleanExtra("is_mute", false)
            // Read but not used here
            it.getStringExtra("chatroom_id")
            it.getStringExtra("ban_time_type")
            // The lock is passed in here so that later replies can be matched to this screen.
            reportModel = ReportDraft(lock, type, reason, objectId, mute)
            // This fills the image grid at start; the delete handlers call it again after each
            // removal.
            reportModel?.postPreviewEvent()
            // The reply comes back as ReportRewardInfoEvent, which may reveal the reward bubble.
            reportModel?.let { model ->
                val request = JsonEventRequest(model.requestTag, ReportRewardInfoEvent::class.java)
                request.requestData.setRequestUrl(ApiUrls.reportRewardInfoUrl)
                request.enqueue()
            }
        }

        // Fills the picture title on entry; the delete handlers call it again.
        updateScreenshotCount()

        mActivity.intent.also {
            AppLog.logInfo(
                "user-report",
                "enter report page,from = ${it.getStringExtra("from")}, " +
                    "type = ${it.getStringExtra("type")}, " +
                    "reason = ${it.getStringExtra("key_report_reason")}, " +
                    "objectId = ${it.getStringExtra("key_report_object_id")}"
            )
        }
    }

    /**
     * Uses the size of the draft's mediaUris, or 0 when there is no draft. For example, two URIs
     * give "title（2/3）"; the 3 matches the limit the picker is opened with.
     */
    fun updateScreenshotCount() {
        val sum = reportModel?.let {
            it.mediaUris
        }?.size ?: 0
        val text: String = mActivity.getString(R.string.report_screen_shot_desc)
        viewBinding.tvReportPictureTitle.text = "$text（$sum/3）"
    }

    /**
     * Keeps the counter in step with the edit box, and keeps Continue disabled while the text is
     * empty.
     */
    inner class ReportTextWatcher : TextChangeListener() {
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            charSequence?.also {
                viewBinding.textCountDesc.setText(mActivity.getString(R.string.feedback_text_count_desc, charSequence.length.toString()))
                viewBinding.tvContinue.isEnabled = charSequence.isNotEmpty()
            }
        }
    }

}
