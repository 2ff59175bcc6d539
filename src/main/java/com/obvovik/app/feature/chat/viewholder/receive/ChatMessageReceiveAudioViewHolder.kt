package com.obvovik.app.feature.chat.viewholder.receive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.click.ChatItemClickListener
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message.MediaMessage
import app.click.setItemData
import com.obvovik.app.view.text.ChatVoicePlayView
import com.obvovik.heyo.R

/**
 * Received voice message (view type 1006): the counterpart of the sent voice row
 * (app.chat.send.SendAudioHolder, 1005); a tap on the player plays it (ChatItemClickListener.VOICE reads the
 * message from the player's tag).
 */
class ChatMessageReceiveAudioViewHolder : ChatReceiveSendHolder<MediaMessage>() {

    private var voicePlayView: ChatVoicePlayView? = null

    override fun getViewType(): Int = R.layout.item_chat_receive_audio

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val v = super.createView(layoutInflater, parent)
        voicePlayView = v.findViewById(R.id.chatVoicePlayView)
        voicePlayView?.setOnClickListener(ChatItemClickListener.VOICE)
        return v
    }

    override fun showData(position: Int, itemData: MediaMessage) {
        bindItem(position, itemData)
        voicePlayView?.setItemData(itemData)
        voicePlayView?.setDurationText(itemData.mediaId.toLong())
    }
}
