/*
 * Link span for chat messages: a click reads msg, chatId and mentionIds from the URL query and
 * posts a UrlSpanChatUserAtEvent; drawing applies linkColor and removes the underline.
 */
package com.obvovik.app.view.span

import android.net.Uri
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorRes
import app.engine.AppResources
import com.obvovik.app.event.chat.UrlSpanChatUserAtEvent

/**
 * Msg中的消息
 */
class URLSpanMsg(url: String, @ColorRes val linkColor: Int) : LanLingURLSpan(url) {

    override fun onClick(widget: View) {
        val uri = Uri.parse(url)
        val msg = uri.getQueryParameter("msg")
        val chatId = uri.getQueryParameter("chatId")
        var sources: List<String>? = null
        // mentionIds=1,2 gives the list of "1" and "2"; without the parameter the list stays null.
        uri.getQueryParameter("mentionIds")?.let {
            sources = it.split(",")
        }
        // Both msg and chatId must be non-empty, otherwise the click does nothing.
        if (!msg.isNullOrEmpty() && !chatId.isNullOrEmpty()) {
            UrlSpanChatUserAtEvent(chatId, sources, msg).post()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (linkColor != 0) {
            ds.color = AppResources.getColor(linkColor)
        }
        ds.isUnderlineText = false
    }
}
