package com.obvovik.app.feature.chat.adapter

import android.view.View
import app.ui.binding.ChatAutoFillTextBinding
import com.obvovik.app.event.chat.AutoFillTextClickEvent
import com.obvovik.app.feature.chat.model.ChatAutoFillItem

/**
 * Tap on an auto-fill row (ChatAutoFillAdapter): posts the row's text and type as AutoFillTextClickEvent, as a
 * quick-statement row tap does.
 */
class ChatAutoFillClickAction(
    private val binding: ChatAutoFillTextBinding,
    private val item: ChatAutoFillItem,
    private val adapter: ChatAutoFillAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        AutoFillTextClickEvent(item.text, item.type).post()
    }
}
