/*
 * User card chat item built from the userCard object in the attrs plus group id and match flag
 * strings, shown with view type 12.
 */
package app.chat.message6

import message.AppMessage
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo

class UserCardMessage(message: AppMessage) : BaseChatMessage(message) {
    val userInfo = ChatUserInfo(attrs.optJson("userCard"))
    val groupId = attrs.optString("groupId")
    val matchChatFlag = attrs.optString("matchChatFlag")

    override fun getViewType() = 12
}
