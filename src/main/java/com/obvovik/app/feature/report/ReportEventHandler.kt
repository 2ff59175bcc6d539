package com.obvovik.app.feature.report

import android.net.Uri
import app.audio.HtmlUtils
import com.obvovik.app.event.feedback.submit.FeedbackDeletePictureEvent
import com.obvovik.app.event.feedback.submit.FeedbackEvent
import com.obvovik.app.event.report.ReportDeletePictureEvent
import com.obvovik.app.event.report.ReportPreviewListEvent
import com.obvovik.app.event.report.ReportPublishAddMediaEvent
import com.obvovik.app.event.report.ReportPublishPreviewPictureClickEvent
import com.obvovik.app.event.temp.BlockedEvent
import com.obvovik.app.feature.report.event.ReportRewardInfoEvent
import com.obvovik.app.media.selector.MediaSelector3
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.engine.ToastHelper
import app.util2.show

/**
 * Handles the report screen's bus events on behalf of one ReportController; it is bound to the
 * activity in the controller's init.
 */
class ReportEventHandler(val presenter: ReportController) : SimpleEventHandler() {

    /**
     * Sticky, so a preview list posted before this handler registered is still delivered to the
     * adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReportPreviewListEvent) {
        presenter.mediaAdapter?.items = event.list
        presenter.mediaAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReportRewardInfoEvent) {
        if (!event.haveRewardNotice) return
        presenter.viewBinding.groupRewardInfoBubble.show()
        presenter.viewBinding.tvRewardInfoBubble.text = HtmlUtils.toSpanned(event.text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReportPublishAddMediaEvent) {
        // Without a draft there is nothing to count against, so the gallery is not opened.
        val re = presenter.reportModel ?: return
        // Remaining picks are 3 minus what the draft holds, e.g. 2 pictures leaves room for 1
        // more.
        MediaSelector3.selectMedia(presenter.mActivity,
            1,
            3 - re.mediaUris.size,
            ReportControllerOpenGalleryClosure(presenter),
            4
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReportDeletePictureEvent) {
        // The URL is parsed back to a Uri so the removal matches the Uri stored in the draft, and
        // the draft is saved so the removal persists.
        presenter.reportModel?.also {
            it.mediaUris.remove(Uri.parse(event.url))
            it.postPreviewEvent()
        }
        // Runs even without a draft; the title then shows 0.
        presenter.updateScreenshotCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedbackEvent) {
        // Feedback events carry the request tag; only responses to this controller's lock are
        // handled here.
        if (event.isNotFromThisRequestTag(presenter.lock)) return
        // The dialog is dismissed before the failure check so a failed submit does not leave it
        // showing.
        presenter.progressDialog?.dismiss()
        if (event.isFailed) return

        // The reported object is blocked only after a successful submit, and only when the intent
        // named one.
        val objectId = presenter.mActivity.intent.getStringExtra("key_report_object_id")
        objectId?.also { BlockedEvent(it).executeBlockAndPost() }

        ToastHelper.getInstance().show(presenter.mActivity.getString(R.string.feedback_finished), true)
        presenter.mActivity.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReportPublishPreviewPictureClickEvent) {
        val item = event.item
        // A negative position means no real picture was tapped.
        if (item.position < 0) return

        val draft = presenter.reportModel
        var picUrls = draft?.let {
            it.mediaUris.map { uri -> uri.toString() }
        } ?: emptyList()
        // Copied into an ArrayList before being handed to the photo viewer.
        picUrls = ArrayList(picUrls)
        if (picUrls.isNotEmpty()) Router.instance.openPhoto(presenter.mActivity, item.path, picUrls)
    }

    @Subscribe
    fun onEvent(event: FeedbackDeletePictureEvent) {
        presenter.reportModel?.also {
            it.mediaUris.remove(Uri.parse(event.url))
            it.postPreviewEvent()
        }
        presenter.updateScreenshotCount()
    }
}
