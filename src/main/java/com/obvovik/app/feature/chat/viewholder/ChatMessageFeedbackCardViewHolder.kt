/*
 * Shows a yes/no feedback card for a SubscriptionMessage. Either button reads the message back
 * from the card's root, shows progress and enqueues a request to the feedback URL. The result
 * comes back as a ChatFeedbackResultJsonEvent on the event bus, which hides progress and shows a
 * toast. The holder listens only while attached to a window, and onEvent does not check which card
 * sent the request, so every attached card reacts to any such event.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.message6.SubscriptionMessage
import app.click.getItemData
import app.click.setItemData
import app.config2.ApiUrls
import app.diff.BaseItemHolder
import app.engine.AppResources
import app.engine.ToastHelper
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import app.ui.binding.ItemChatMessageFeedbackCardBinding
import app.util2.hide
import app.util2.setOnClick
import app.util2.show
import com.android.billingclient.api.RequestBundleHelper as RequestBuilder
import com.obvovik.app.event.chat.ChatFeedbackResultJsonEvent
import com.obvovik.heyo.R
import org.greenrobot.eventbus.ThreadMode

class ChatMessageFeedbackCardViewHolder : BaseItemHolder<Any>() {

    /**
     * Null until createView, so every ?. use before then does nothing.
     */
    private var binding: ItemChatMessageFeedbackCardBinding? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val viewBinding = ItemChatMessageFeedbackCardBinding.inflate(layoutInflater, parent, false)
        viewBinding.tvNo.setOnClick {
            // The No button sends evaluate 0 and the Yes button sends 1.
            submitFeedback(this, 0)
        }
        viewBinding.tvYes.setOnClick {
            submitFeedback(this, 1)
        }
        binding = viewBinding
        return viewBinding.root
    }

    override fun showData(position: Int, data: Any) {
        val subscriptionMessage = data as SubscriptionMessage
        binding?.progressBar?.hide()
        // submitFeedback reads the message from the root at click time, so no separate field holds
        // it.
        binding?.root?.setItemData(subscriptionMessage)
    }

    override fun onViewAttackedFromWindow() {
        super.onViewAttackedFromWindow()
        // Attach can fire more than once, and greenrobot EventBus throws if the same subscriber
        // registers twice.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this)
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatFeedbackResultJsonEvent) {
        binding?.progressBar?.hide()
        if (event.isFailed) {
            ToastHelper.getInstance().showIfReady("oops! there was an error")
        } else {
            ToastHelper.getInstance().show(AppResources.getStringRes(R.string.thank_you_for_your_feedback), true)
        }
    }

    companion object {

        private fun submitFeedback(holder: ChatMessageFeedbackCardViewHolder, optionType: Int) {
            // If no message is stored yet, nothing is sent and progress stays hidden.
            val data = holder.binding?.root?.getItemData() as SubscriptionMessage?
            if (data != null) {
                holder.binding?.progressBar?.show()
                // Each call makes a new tag object, so separate taps never share one.
                val requestTag = Any()
                val requestBuilder = RequestBuilder.checkedRequest(
                    requestTag, "requestTag", data.subId, "feedbackId",
                    requestTag, ChatFeedbackResultJsonEvent::class.java
                )
                val requestData = requestBuilder.getRequestData()
                requestData.setRequestUrl(ApiUrls.feedbackEvaluateUrl)
                requestBuilder.setPostEventWhenFail(true)
                // For example, tapping Yes on a message whose subId is 42 adds evaluate=1 and
                // feedbackId=42.
                requestData.addQueryData("evaluate", optionType)
                requestData.addQueryData("feedbackId", data.subId)
                // Enqueued only after the URL and both query values are set, so the request
                // carries all of them.
                requestBuilder.enqueue()
            }
        }
    }
}
