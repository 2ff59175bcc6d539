/*
 * Reads the display text and the H5 link from the message attributes once, at construction, and
 * always reports view type 1053.
 */
package app.chat.message6

import message.AppMessage

class H5LinkMessage(message: AppMessage) : BaseChatMessage(message) {
    val displayContent: String
    val h5Link: String

    init {
        displayContent = attrs.optString("displayContent")
        h5Link = attrs.optString("h5Link")
    }

    override fun getViewType(): Int {
        return 1053
    }
}
