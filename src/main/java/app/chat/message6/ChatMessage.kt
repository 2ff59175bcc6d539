/*
 * Exposes a chat message's media attributes, all read on demand from attrs, and decides whether
 * its media was viewed. checkAndMarkViewed checks the local store first, then the server flag, and
 * saves a true server flag locally so later calls return early.
 */
package app.chat.message6

import app.chat.message.BaseChatMessage
import app.dispatch.FileUriConverter
import com.tencent.mmkv.MMKV

abstract class ChatMessage(message: message.AppMessage) : BaseChatMessage(message) {

    val isVideo: Boolean
        get() = attrs.optString("type") == "video"

    val url: String
        get() = attrs.optString("url")

    val messageId: String
        get() = attrs.optString("messageId")

    val toUid: String
        get() = attrs.optString("toUid")

    final override val fromUid: String
        get() = attrs.optString("fromUid")

    /**
     * @return true if viewed
     */
    fun checkAndMarkViewed(): Boolean {
        val mmkv = MMKV.mmkvWithID("id_privacy_media")

        val isViewedLocal = mmkv.getBoolean(FileUriConverter.joinFour("viewed_", toUid, fromUid, messageId), false)

        if (isViewedLocal) {
            return true
        }
        val isViewedServer = attrs.optBoolean("viewed")

        if (isViewedServer) {
            MMKV.mmkvWithID("id_privacy_media").putBoolean(FileUriConverter.joinFour("viewed_", toUid, fromUid, messageId), true)
        }

        return isViewedServer
    }

}
