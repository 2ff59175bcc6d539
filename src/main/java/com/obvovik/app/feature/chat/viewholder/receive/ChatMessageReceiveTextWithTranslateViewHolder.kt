/*
 * Binds a received text chat message, drawing a custom or default bubble, mention links, an
 * optional reward banner and an optional translation row. createView looks up the message text and
 * reward views once, while showData looks up the translation views again from mCurrentView on
 * every bind. showData then reads the payload attrs to decide whether translation is needed.
 * requestTranslation either reuses the cached translation text or asks IMData asynchronously.
 * Every outcome goes through setTranslateState, which switches the loading, result and failure
 * views. translateJob holds the coroutine launched for the reward banner and is cancelled when the
 * holder is recycled.
 */
package com.obvovik.app.feature.chat.viewholder.receive

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.AnalyticsLogger
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.obvovik.app.feature.im.data.IMData
import com.obvovik.app.feature.im.model.TranslateData
import com.obvovik.app.util.extension.launchIOWithHandler as launchSafely
import com.obvovik.heyo.R

import app.functional.ResultCallback
import app.chat.message.ContentMessage
import app.chat.message.TextMessage
import holder.ChatMessageReceiveTextViewHolder
import app.chat.item.ChatBubbleBackgroundTarget
import app.beauty.manager.ViewClickDispatcher2
import app.audio.LinkSpanUtils as RichTextParser
import app.callback4.ChatTaskRunnable as ConstraintEndActionRunnable
import app.threadmonitor.TaskExecutor.runOnMainThread
import app.util2.hide
import app.util2.show
import app.click.setClickListener
import app.click.setTag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

class ChatMessageReceiveTextWithTranslateViewHolder(
) : ChatMessageReceiveTextViewHolder<TextMessage>() {

    var messageText: TextView? = null
    var rewardLayout: LinearLayout? = null
    var rewardDesc: TextView? = null
    var groupTranslateView: View? = null
    var translateTextView: TextView? = null
    var translateLoadingView: QMUILoadingView? = null
    var translateFailView: ImageView? = null

    /**
     * Posted on the loading view when state 18 starts, and removed again in states 19 and 20, so
     * it runs only if loading lasts longer than loadingDelayMillis.
     */
    val hideLoadingRunnable = ConstraintEndActionRunnable(this, 6)

    /**
     * Fallback coroutine scope, used only when the view's context is not a FragmentActivity and so
     * has no lifecycleScope.
     */
    val mainDispatcher: CoroutineScope = MainScope()
    var translateJob: Job? = null

    val loadingDelayMillis: Long = 500
    val failAnimationRunnable: ViewClickDispatcher2 = ViewClickDispatcher2(this, 3)

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        messageText = view.findViewById(R.id.chat_message_text)
        rewardLayout = view.findViewById(R.id.reward_layout)
        rewardDesc = view.findViewById(R.id.reward_desc)
        return view
    }

    override fun recycled() {
        super.recycled()
        // Cancels the reward coroutine so it does not keep running for a message this holder no
        // longer shows.
        translateJob?.cancel()
    }

    override fun showData(position: Int, itemData: TextMessage) {
        bindData(position, itemData)

        // A custom background is loaded only when the sender has one and the message allows it;
        // otherwise the default drawable is set, which also replaces any background left from an
        // earlier bind.
        if (itemData.user.hasImChatReceiveBg()
            && itemData.showCustomBg
        ) {
            messageText?.let {
                Glide.with(it)
                    .asDrawable()
                    .load(itemData.user.getmImChatReceiveBg())
                    .into(ChatBubbleBackgroundTarget(it))
            }
        } else {
            messageText?.setBackgroundResource(R.drawable.receive_message_text_bg)
        }

        messageText?.let { view ->
            val spannable: Spannable
            // With mentions, each mention is turned into a link span on a plain SpannableString,
            // and mentionAll adds one extra span; without mentions, the text is parsed for links
            // instead.
            if (itemData.payload.hasMentions()) {
                val string = SpannableString(itemData.text)
                spannable = string
                if (itemData.payload.mentionAll) {
                    itemData.linkifyText(string, "@\u5168\u4f53\u6210\u5458 ", null)
                }
                for (user in itemData.payload.mentionList) {
                    // The trailing space in the pattern is part of the matched text.
                    itemData.linkifyText(string, "@${user.name} ", user)
                }
            } else {
                spannable = RichTextParser.buildSpannable(itemData.text)
            }
            view.text = spannable
        }
        mCurrentView.findViewById<TextView>(R.id.chat_message_text).movementMethod = when {
            itemData.payload.hasMentions() -> {
                LinkMovementMethod.getInstance()
            }
            else -> {
                LinkMovementMethod.getInstance()
            }
        }

        groupTranslateView = mCurrentView.findViewById(R.id.groupTranslate)
        translateTextView = mCurrentView.findViewById(R.id.chat_message_text_translate)
        translateLoadingView = mCurrentView.findViewById(R.id.chat_translate_loading)
        translateFailView = mCurrentView.findViewById(R.id.chat_translate_fail)

        // The reward banner is shown only while the reward is still running and not yet received
        val reward = itemData.rewardInfo
        val hasReward = reward.reward > 0.0 && reward.desc.isNotEmpty()
        val currentTime = System.currentTimeMillis()
        // dt is negative while the reward is still running: if now is 1000 and expiredTime is
        // 6000, dt is -5000 and the banner is shown, provided reward is above 0, desc is not empty
        // and hasReceived is false.
        val dt = currentTime - reward.expiredTime
        val hasReceived = reward.hasReceived
        if (hasReward && dt < 0 && !hasReceived) {
            val scope = mCurrentView.context as? FragmentActivity
            // lifecycleScope ties the job to the activity's lifecycle; MainScope is used only when
            // no activity is found.
            val viewScope = scope?.lifecycleScope ?: mainDispatcher

            // The previous job and dt are passed into the block, together with this holder,
            // position and item.
            translateJob = viewScope.launchSafely(
                block = ChatMessageReceiveTextViewHolderShowDataClosure2(
                    translateJob,
                    dt,
                    position,
                    itemData,
                    this
                )
            )
            rewardLayout?.show()
            rewardDesc?.let { textView ->
                textView.text = RichTextParser.buildLinkSpannable(textView, itemData.rewardInfo.desc, 0, false)
            }
        } else {
            rewardLayout?.hide()
        }


        // Translation settings come from the payload's JSON attrs, and need_translate defaults to
        // false when it is absent.
        val needTranslate = itemData.payload.attrs.optBoolean("need_translate", false)
        val toLanguage = itemData.payload.attrs.optInt("to_language")
        val translateText = itemData.payload.attrs.optString("translate_text")
        if (needTranslate) {
            groupTranslateView?.show()
            requestTranslation(itemData)
        } else {
            groupTranslateView?.hide()
            // When no translation row is shown but a stored translation exists, that text replaces
            // the original in the main bubble.
            if (translateText.isNotEmpty()) {
                messageText?.text = translateText
            }
        }
        // The current message is stored as the fail icon's tag on each bind, so the tag follows
        // rebinds of a recycled holder.
        setTag(translateFailView, itemData)

        translateFailView?.setClickListener(failAnimationRunnable)
    }

    fun requestTranslation(message: ContentMessage) {
        // The cached translation is read from the holder's bound itemData, not from the message
        // parameter.
        val translateText =
            (itemData as TextMessage).payload.attrs.optString("translate_text")
        AnalyticsLogger.log("translateText", "translateText: $translateText")
        if (translateText.isNotEmpty()) {
            groupTranslateView?.show()
            setTranslateState(19, translateText)
        } else {
            setTranslateState(18)
            // A network translation is requested only when nothing is cached. The loading state is
            // set first, so the spinner shows until the callback arrives.
            IMData.translateWithCallBack(
                message.rawMessage,
                object : ResultCallback<TranslateData> {
                    override fun onSuccess(translateData: TranslateData) {
                        runOnMainThread {
                            // The identity check drops results for a message that is no longer
                            // bound, such as when the holder was rebound during the request.
                            // runOnMainThread moves the view updates onto the UI thread.
                            if (itemData === message) {
                                setTranslateState(19, translateData.translateText)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        runOnMainThread {
                            if (itemData === message) {
                                setTranslateState(20)
                            }
                        }
                    }
                })
        }
    }

    // 18: translating, 19: translation available, 20: translation failed
    fun setTranslateState(
        visibility: Int,
        translateText: String = "",
        isTranslated: Boolean = true
    ) {
        when (visibility) {
            19 -> {
                when {
                    // A translation equal to the original text, such as "ok" giving "ok", hides
                    // the whole translation group instead of repeating the text.
                    translateText != (itemData as TextMessage).text && isTranslated -> {
                        translateFailView?.visibility = View.GONE
                        // Removing the pending runnable stops it from firing after the result has
                        // already replaced the loading state.
                        translateLoadingView?.removeCallbacks(hideLoadingRunnable)
                        translateLoadingView?.visibility = View.GONE
                        translateTextView?.show()
                        translateTextView?.text = translateText
                    }
                    else -> {
                        groupTranslateView?.hide()
                    }
                }
            }
            18 -> {
                translateTextView?.hide()
                translateLoadingView?.show()
                // The runnable is scheduled loadingDelayMillis (500 ms) after loading starts.
                translateLoadingView?.postDelayed(hideLoadingRunnable, loadingDelayMillis)
                translateFailView?.hide()
            }
            20 -> {
                translateTextView?.hide()
                translateFailView?.visibility = View.VISIBLE
                translateLoadingView?.removeCallbacks(hideLoadingRunnable)
                translateLoadingView?.visibility = View.GONE
            }
        }

    }

    /**
     * Each message type maps to its own layout, and this value is that layout's id.
     */
    override fun getViewType() = R.layout.item_chat_receive_text_with_translate

}
