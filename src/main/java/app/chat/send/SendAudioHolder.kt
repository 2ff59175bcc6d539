/*
 * Binds a sent voice message row. createView keeps the voice play view from the layout the base
 * class inflates. showData runs the base bindItem for the shared send-status part, then wires the
 * voice view. It gets the shared VOICE click listener with the message attached as item data, so
 * one listener instance serves every row.
 */
package app.chat.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.click.ChatItemClickListener
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message.MediaMessage
import app.click.setItemData
import com.netease.nimlib.EventLogger as Analytics
import com.obvovik.app.view.text.ChatVoicePlayView
import com.obvovik.heyo.R

class SendAudioHolder : ChatSendStatusViewHolder<MediaMessage>() {
    /**
     * 语音
     */
    private var voicePlayView: ChatVoicePlayView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val mView = super.createView(layoutInflater, parent)
        voicePlayView = mView.findViewById(R.id.chatVoicePlayView)
        return mView
    }

    override fun showData(position: Int, item: MediaMessage) {
        bindItem(position, item)
        voicePlayView?.apply {
            setOnClickListener(ChatItemClickListener.VOICE)
            setItemData(item)
        }
        voicePlayView?.apply {
            setDurationText(item.mediaId.toLong())
        }
        if (item.side == 1) {
            Analytics.logEvent("send_message", "message_type", "voice")
        }
    }

    override fun getViewType(): Int {
        return R.layout.item_chat_send_audio
    }
}
