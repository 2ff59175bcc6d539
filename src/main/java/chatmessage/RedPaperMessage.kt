package chatmessage

import com.srain.cube.request.JsonData

/** A red-packet line of the room chat, shown as its text. */
class RedPaperMessage(jsonData: JsonData?) : BaseRoomMessage(jsonData) {
    override fun getViewType(): Int = TYPE_HTML
}
