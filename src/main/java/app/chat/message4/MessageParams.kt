/*
 * Builds a chat message from the public fields and sends it. Callers fill type, subType, content,
 * extras, role and mentionList, then call sendMessage. sendMessage runs buildPayload, turns the
 * result into a JSON string and hands it to a ChatMessageBuilder. buildPayload first adds the
 * sender's levels, sex and role to extras, then picks which fields to copy by type and, for
 * "system", by subType.
 */
package app.chat.message4

import app.chat.message.ChatMessage
import app.chat.message3.ChatMessageBuilder
import app.im.chat.ChatToken
import app.support.UserSession
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.user.model.UserExtra

class MessageParams {
    @JvmField
    var type: String = ""
    @JvmField
    var subType: String = ""
    @JvmField
    var content: String = ""
    @JvmField
    var extras: JsonData = JsonData.newMap()
    @JvmField
    var role: String = ""
    @JvmField
    var mentionList: JsonData = JsonData.newMap()

    fun sendMessage(
        senderNicknameColor: String?,
        mChatToken: ChatToken,
        mFromType: String?
    ) {
        // The payload is sent as a string in the builder's content under a fixed numeric type, and
        // buildList does the actual dispatch.
        val body = buildPayload().toJsonData()
        val builder = ChatMessageBuilder(mChatToken, mFromType)
        val str = body.toString()
        builder.type = 20000
        builder.content = str
        builder.senderNicknameColor = senderNicknameColor
        builder.flag = true
        builder.buildList()
    }

    fun buildPayload(): ChatMessage {
        // This fallback is returned for any type, or system subType, that is not handled below.
        val payload = ChatMessage.EMPTY
        // extraInfo is the same object as extras, not a copy, so every put below changes the field
        // and the keys stay after the call.
        val extraInfo = extras
        extraInfo.put("generosityLevel", UserExtra.getInstance().generosityLevel)
        extraInfo.put("charmLevel", UserExtra.getInstance().charmLevel)
        extraInfo.put("sex", UserSession.instance.user.sex)
        extraInfo.put("role", role)
        when (type) {
            "text" -> {
                // Text messages carry the mention list twice: inside extras and on the message
                // itself.
                extraInfo.put("mentionList", mentionList)
                val message = ChatMessage.create()
                message.type = type
                message.subText = content
                message.mentionList = mentionList
                if (extraInfo != null) {
                    message.extras = (extraInfo)
                }
                return message
            }
            "system" -> {
                // An unknown subType such as "notice" falls to the else branch and returns EMPTY.
                when (subType) {
                    "html",
                    "emoji" -> {
                        val message = ChatMessage.create()
                        message.type = type
                        message.subType = subType
                        message.subText = content
                        if (extraInfo != null) {
                            message.extras = (extraInfo)
                        }
                        return message
                    }
                    "welcome" -> {
                        // Welcome messages carry no content text
                        val message = ChatMessage.create()
                        message.type = type
                        message.subType = subType
                        if (extraInfo != null) {
                            message.extras = (extraInfo)
                        }
                        return message
                    }
                    "tabooMsg",
                    "congratulation",
                    "roomAnnouncement",
                    "gift",
                    "pity" -> {
                        // These subtypes keep type, subType and content but get no extras, so the
                        // user keys added above are not attached; for example "system"/"gift"
                        // yields only those three fields.
                        val message = ChatMessage.create()
                        message.type = type
                        message.subType = subType
                        message.subText = content
                        return message
                    }
                    else -> return payload
                }
            }
            "action" -> {
                val message = ChatMessage.create()
                message.type = type
                message.subType = subType
                // Action messages always get an empty action text and ignore content.
                message.actionText = ""
                if (extraInfo != null) {
                    message.extras = (extraInfo)
                }
                return message
            }
            "warning" -> {
                // Warnings carry only type and content, without extras.
                val message = ChatMessage.create()
                message.type = type
                message.subText = content
                return message
            }
        }
        // This is reached for any type other than text, system, action or warning, including the
        // empty default.
        return payload
    }
}
