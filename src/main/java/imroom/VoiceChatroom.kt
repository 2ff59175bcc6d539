package imroom

import app.im.chat.ChatToken
import com.srain.cube.request.JsonData

/**
 * The IM chat room a voice room entered: its conversation (the room chat's token) and the enter
 * data the server returned ("chatroom": {imRoomId, ...}).
 */
class VoiceChatroom(private val chatToken: ChatToken, @JvmField var data: JsonData?) {
    fun conversation(): ChatToken = chatToken
}
