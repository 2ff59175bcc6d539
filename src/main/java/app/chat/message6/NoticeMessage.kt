/*
 * Chat item for notices whose rendering is fixed, because getViewType returns the constant 13.
 */
package app.chat.message6

import message.AppMessage

class NoticeMessage(message: AppMessage) : BaseChatMessage(message) {
    init {
        val attrs = message.payload.attrsCopy
        attrs.optString("title")
        attrs.optString("content")
        attrs.optString("actionText")
    }

    override fun getViewType(): Int {
        return 13
    }
}
