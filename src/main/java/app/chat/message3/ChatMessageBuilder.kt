/*
 * Turns a set of caller-filled fields into outgoing chat message requests. The caller sets `type`
 * and the matching fields, then calls `build()` or `buildList()`. `build()` creates a
 * `MessagePayload`, wraps it in an `AppMessage` and a `MessageRequest`, and copies fields chosen
 * by `type`. It then adds attributes from the current user's cached profile and the conversation's
 * role, and enqueues the request before returning it. `buildList()` makes one fresh builder of
 * type 1001 per local file path.
 */
package app.chat.message3

import app.im.chat.ChatToken
import app.message.query2.ConversationManager
import app.entity.Conversation
import app.im.request2.MessageRequest
import app.message.MessagePayload
import message.AppMessage
import app.model.item.MenuItem2
import app.support.UserSession
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.feature.vip.model.VipInfo
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import java.util.Collections
import java.util.LinkedList

/**
 * Instances are made through FACTORY or directly (ChatPresenter, MessageParams, VideoPlayFragment).
 */
class ChatMessageBuilder(
    val chatToken: ChatToken,
    val fromType: String?
) {

    /**
     * Copied into the payload's `mentionList`; the empty default means no mentions.
     */
    var receivers: Set<User> = Collections.emptySet()
    /**
     * When this holds at least one path, `buildList()` ignores this builder's other fields and
     * builds one request per path.
     */
    var localFilePaths: List<String>? = null

    /**
     * Picks which fields `build()` copies into the payload. A code with no branch below gets only
     * the shared attributes.
     */
    var type = 0
    var content: String? = null
    var subText: String? = null
    var filePath: String? = null
    var duration = 0
    var picture: MenuItem2? = null
    /**
     * Copied into `message.cancelled` on every build.
     */
    var flag = false

    var data: JsonData? = null

    var senderNicknameColor: String? =null
    var senderAge: String? = null

    /**
     * Each call creates and enqueues a new request, so calling it twice queues two messages.
     */
    fun build(): MessageRequest {
        val message = MessagePayload(type)
        message.dismissed = false
        message.cancelled = flag
        message.extraText = senderNicknameColor

        val m = AppMessage(chatToken, message)
        val request = MessageRequest(m)
        request.mFromType = fromType
        // May be null, for example when no conversation is cached for this chat id; the role step
        // below then adds nothing.
        val conversation: Conversation? = ConversationManager.instance.getConversation(chatToken.chatId)

        // Needs `m` to exist first, since the key is taken from its `localId`.
        message.putAttr("uniqueKey", m.localId)
        message.mentionList = receivers
        message.mentionAll = false
        message.reduceScene = senderAge
        message.subType = subText

        when (type) {
            1000 -> {
                message.text = content
            }

            1001 -> {
                message.filePath = filePath
            }

            1002 -> {
                message.filePath = filePath
                message.duration = duration
            }

            1003 -> {
                message.putAttr("gift", data)
            }

        }

        when (type) {
            1000 -> {
                message.text = content
            }

            1001 -> {
                message.filePath = filePath
            }

            1002 -> {
                message.filePath = filePath
                message.duration = duration
            }

            1003 -> {
                message.putAttr("gift", data)
            }

            1005 -> {
                message.filePath = filePath
                message.duration = duration
                // Type 1005 requires `picture` to be set; a null `picture` throws here through
                // `!!`.
                message.putAttr("local_first_picture", picture!!.hint)
                message.putAttr("thumb_width", picture!!.minValue)
                message.putAttr("thumb_height", picture!!.maxValue)
            }

            1006 -> {
                message.text = content
                message.putAttr("played", false)
            }

            1007 -> {
                message.filePath = filePath
                message.url = null
            }


            1009 -> {
                message.putAttr("gameId", null)
            }

            1010 -> {
                message.putAttr("title", null)
                message.putAttr("red_packet_id", null)
                message.putAttr("red_packet_type", null)
            }

            10112 -> {
                message.text = content
            }

            10117 -> {
                message.putAttr("cardMessage", null)
            }

            20000 -> {
                message.text = content
            }
        }

        // Read from the `UserExtra` singleton at build time, so the values reflect the profile as
        // it is at that moment, not when the fields were set.
        message.putAttr("generosity_level", UserExtra.getInstance().generosityLevel)
        message.putAttr("charm_level", UserExtra.getInstance().charmLevel)
        message.putAttr("age", UserExtra.getInstance().age)

        message.putAttr("nicknameColor", UserExtra.getInstance().nicknameColor)
        val vipInfo: VipInfo? = UserExtra.getInstance().vipInfo
        message.putAttr("vip_icon", vipInfo?.toJson())

        // 当前用户的头像装扮
        message.putAttr(
            "avatarDecorationKey", UserInfoDataProvider.instance
                .getCachedUser(UserSession.instance.uid).getDecorateKey())

        // "role" is added only when there is a conversation, its ext JSON is not null, and the
        // optString result is not null.
        if (conversation != null) {
            val ext = conversation.getExtJson()
            if (ext != null) {
                val role = ext.optString("role")
                if (role != null) {
                    message.putAttr("role", role)
                }
            }
        }
        // Enqueued before returning, so callers must not enqueue it again.
        request.enqueue()
        return request
    }

    /**
     * For example, with 3 paths it returns 3 type-1001 requests, each holding one path and only
     * this builder's `chatToken` and `fromType`. With a null or empty list it returns the single
     * `build()` result.
     */
    fun buildList(): List<MessageRequest> {
        val builders = LinkedList<MessageRequest>()
        if ((localFilePaths?.size?:0) > 0){
            localFilePaths?.forEach {
                val builder = FACTORY.create(chatToken, fromType)
                builder.type = 1001
                builder.filePath = it
                builders.add(builder.build())
            }
        }else{
            builders.add(build())
        }
        return builders
    }

    companion object {
        val FACTORY = Factory()

        /**
         * Changes and returns the same builder so calls can be chained. `subText` is set to an
         * empty string, not left null.
         */
        fun ofText(builder:ChatMessageBuilder,content: String): ChatMessageBuilder {
            builder.type = 1000
            builder.content = content
            builder.subText = ""
            return builder
        }
    }

    class Factory {

        /**
         * Returns a new builder on each call, so builders share no field state.
         */
        fun create(chatToken: ChatToken, fromType: String?): ChatMessageBuilder {
            return ChatMessageBuilder(chatToken, fromType)
        }

    }

}
