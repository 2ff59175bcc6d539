/*
 * Shows a chat row with a title, content and action button. createView must run before showData,
 * because it sets the lateinit binding and wires the action's click handler once. showData then
 * stores each bound message on the action view.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.message6.FallbackMessage
import app.click.setItemData
import app.diff.BaseItemHolder
import app.ui.binding.ChatMessageCallReminderBinding
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener

class ChatMessageCallReminderViewHolder : BaseItemHolder<Any>() {

    private lateinit var viewBinding: ChatMessageCallReminderBinding

    private val onItemClickListener = ChatItemClickListener.CALL_PERMISSION

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ChatMessageCallReminderBinding.inflate(layoutInflater, parent, false)
        viewBinding.action.setOnClickInterceptListener(onItemClickListener)
        return viewBinding.root
    }

    override fun showData(position: Int, data: Any) {
        // Any data that is not a FallbackMessage throws ClassCastException here.
        val message = data as FallbackMessage
        viewBinding.title.text = null
        viewBinding.content.text = null
        viewBinding.action.text = null
        // Each rebind of a recycled holder replaces the message the previous row left on the
        // action view.
        viewBinding.action.setItemData(message)
    }
}
