/*
 * Renders a sent text message with an optional translation area and point reward label. showData
 * builds the body text, then reads need_translate, translate_state, translate_text and
 * point_reward_text from the payload attrs to show or hide those extras. updateTranslateState
 * moves the translation area between loading, failed and finished views, both from showData and
 * from TranslateCallback, which passes 19 on success and 20 on error.
 */
package app.chat.send

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.obvovik.heyo.R
import app.audio.LinkSpanUtils
import app.click.setClickListener
import app.click.setTag
import app.chat.message.TextMessage
import app.util2.ViewUtils
import app.chat.holder.ChatSendStatusViewHolder
import app.beauty.manager.IndexedClickListener as HolderClickListener

class SendTextTranslateHolder : ChatSendStatusViewHolder<TextMessage>() {
    /**
     * Hides the spinner once delayMillis passes after state 18; states 19 and 20 remove it from
     * the queue and hide the spinner right away.
     */
    val hideRunnable = Runnable { translateLoading?.visibility = View.GONE }
    /**
     * Built once per holder and reused on every bind for the translate-fail icon.
     */
    val translateClickListener = HolderClickListener(this, 2)

    var translateFailIcon: ImageView? = null
    var translateTextView: TextView? = null
    var translateLine: View? = null
    var translateLoading: QMUILoadingView? = null
    var messageTextView: TextView? = null
    var translateLayout: LinearLayout? = null
    var pointRewardView: TextView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        this.messageTextView = view.findViewById(R.id.chat_message_text)
        this.pointRewardView = view.findViewById(R.id.tvPoint)
        return view
    }

    override fun showData(position: Int, item: TextMessage) {
        this.bindItem(position, item)

        messageTextView?.let { view ->
            view.text = if (item.payload.hasMentions()) {
                SpannableString(item.text).also { spannable ->
                    if (item.payload.mentionAll) {
                        item.linkifyText(spannable, "@全体成员 ", null)
                    }
                    item.payload.mentionList.forEach { user ->
                        item.linkifyText(spannable, "@${user.name} ", user)
                    }
                }
            } else {
                LinkSpanUtils.buildSpannable(item.text)
            }
        }

        messageTextView?.movementMethod = if (item.payload.hasMentions()) {
            LinkMovementMethod.getInstance()
        } else {
            LinkMovementMethod.getInstance()
        }

        // Looked up on every bind instead of in createView; updateTranslateState, including calls
        // from TranslateCallback, relies on these fields being set by a prior showData.
        translateLayout = mCurrentView.findViewById(R.id.linTranslate)
        translateTextView = mCurrentView.findViewById(R.id.chat_message_text_translate)
        translateLine = mCurrentView.findViewById(R.id.vLine)
        translateLoading = mCurrentView.findViewById(R.id.chat_translate_loading)
        translateFailIcon = mCurrentView.findViewById(R.id.chat_translate_fail)

        val needTranslate = item.payload.attrs.optBoolean("need_translate")
        val state = item.payload.attrs.optInt("translate_state")
        val translateText = item.payload.attrs.optString("translate_text")

        if (needTranslate) {
            translateLayout?.let { ViewUtils.show(it) }
            translateLine?.let { ViewUtils.show(it) }
            // A state other than 18, 19 or 20 hits the empty else branch and leaves the
            // translation views as the previous bind left them.
            updateTranslateState(state, translateText)
        } else {
            translateLayout?.let { ViewUtils.hide(it) }
            translateLine?.let { ViewUtils.hide(it) }
        }

        val reward = item.payload.attrs.optString("point_reward_text")
        // Only a non-empty reward text shows the label, rendered through
        // LinkSpanUtils.setLinkText; otherwise it is hidden.
        if (reward.isNotEmpty()) {
            pointRewardView?.let {
                ViewUtils.show(it)
            }
            pointRewardView?.let { LinkSpanUtils.setLinkText(it, reward, 0) }
        } else {
            pointRewardView?.let { ViewUtils.hide(it) }
        }

        // 给翻译失败图标绑定当前消息并设置点击事件。
        setTag(this.translateFailIcon, item)
        // The same listener instance is set on every bind, so the tag set just above is what ties
        // a click to the current message.
        this.translateFailIcon?.let {
            it.setClickListener(this.translateClickListener)
        }
    }

    fun updateTranslateState(state: Int, text: String?) {
        when (state) {
            // 翻译失败
            20 -> {
                translateTextView?.let { ViewUtils.hide(it) }
                translateFailIcon?.visibility = View.VISIBLE
                translateLoading?.removeCallbacks(this.hideRunnable)
                translateLoading?.visibility = View.GONE
            }
            // 翻译中
            18 -> {
                translateTextView?.let { ViewUtils.hide(it) }
                translateLoading?.let { ViewUtils.show(it) }
                // delayMillis is inherited; if no final state arrives first, hideRunnable hides
                // the spinner after that delay.
                translateLoading?.postDelayed(this.hideRunnable, this.delayMillis)
                translateFailIcon?.let { ViewUtils.hide(it) }
            }
            // 翻译完成
            19 -> {
                // A translation equal to the original text collapses the translation area and its
                // divider.
                if (text == itemData.text) {
                    translateLayout?.let { ViewUtils.hide(it) }
                    translateLine?.let { ViewUtils.hide(it) }
                } else {
                    translateLayout?.let { ViewUtils.show(it) }
                    translateLine?.let { ViewUtils.show(it) }
                    translateFailIcon?.visibility = View.GONE
                    translateLoading?.removeCallbacks(this.hideRunnable)
                    translateLoading?.visibility = View.GONE
                    translateTextView?.let { ViewUtils.show(it) }
                    translateTextView?.text = text ?: ""
                }
                translateFailIcon?.visibility = View.GONE
                translateLoading?.removeCallbacks(this.hideRunnable)
                translateLoading?.visibility = View.GONE
                translateTextView?.let { ViewUtils.show(it) }
                translateTextView?.text = text ?: ""
            }
            else -> {
            }
        }
    }

    override fun getViewType(): Int = R.layout.item_chat_send_text_with_translate
}
