/*
 * Shows the feedback screen: it requests the feedback question list, lists the questions and
 * offers contact actions. A bus handler bound to this activity receives the list request's events.
 * The adapter, support email and chat flag are internal and mutable. Tapping a question opens
 * FeedbackDetailActivity with that item as an extra.
 */
package com.obvovik.app.feature.feedback.activity

import android.content.Intent
import android.os.Bundle
import app.audio.SpaceItemDecoration
import app.click.setClickAction
import app.config2.ApiUrls
import app.ui.binding.FeedbackBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.feedback.submit.FeedbackQuestionListEvent
import com.obvovik.app.feature.feedback.datamodels.history.FeedbackItem
import com.obvovik.app.feature.feedback.dialog.CopyEmailDialog
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

class FeedbackActivity : AppCompatToolbarActivity() {

    private val viewBindingLazy: Lazy<FeedbackBinding> = lazy {
        FeedbackBinding.inflate(layoutInflater)
    }

    /**
     * Tag sent with the list request; a new object for each activity instance, so it identifies
     * only this screen's request.
     */
    private val requestTag: Any = Any()

    internal val adapter = FeedBackAdapter()
    internal var supportEmail = "feedback@support.example"
    internal var useChatSupport = false
    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)

        setLightStatusBar()
        setContentView(viewBindingLazy.value.rootLayout)
        initToolbar()

        // The handler is bound before the request is enqueued, so it is already in place when the
        // result event is posted.
        AppEventBus.bindContainerAndHandler(this, FeedbackQuestionListHandler(this))
        setTitle(getString(R.string.feedback))

        JsonEventRequest(requestTag, FeedbackQuestionListEvent::class.java).apply {
            requestData.requestUrl = ApiUrls.feedbackInfoUrl
            // Asks for an event to be posted when the request fails as well.
            setPostEventWhenFail(true)
        }.enqueue()

        viewBindingLazy.value.apply {
            linContactSupport.setClickAction {
                // The flag and the email are read on each click, so values changed after onCreate
                // take effect.
                if (useChatSupport) {
                    Router.instance.openChat("80001", "", "feedback", null)
                } else
                    CopyEmailDialog.show(this@FeedbackActivity,supportEmail)
            }
            linOfficeEmail.setClickAction {
                CopyEmailDialog.show(this@FeedbackActivity,supportEmail)
            }
            rvQuestion.adapter = adapter
            rvQuestion.addItemDecoration(SpaceItemDecoration(0, 1))
        }
    }

    class FeedBackAdapter :
        BaseQuickAdapter<FeedbackItem, BaseViewHolder>(R.layout.item_feedback_text, null) {
        override fun convert(holder: BaseViewHolder, item: FeedbackItem) {
            holder.setText(R.id.tvQuestion, item.title)
            holder.itemView.setClickAction {
                Intent(context, FeedbackDetailActivity::class.java).apply {
                    // This key must match the one FeedbackDetailActivity reads, and the item is
                    // passed as a Serializable extra.
                    putExtra("feedbackItem", item)
                    context.startActivity(this)
                }
            }
        }
    }
}
