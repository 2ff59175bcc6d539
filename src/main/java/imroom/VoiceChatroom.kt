package imroom

import app.im.chat.ChatToken
import com.srain.cube.request.JsonData

/**
 * The IM chat room a voice room entered: its conversation (the room chat's token), title, type
 * and the enter data the server returned.
 */
class VoiceChatroom {
    lateinit var conversation: ChatToken
    var title: String? = null
    var type: String? = null
    var typeName: String? = null
    var data: JsonData? = null

    fun conversation(): ChatToken = conversation
}
