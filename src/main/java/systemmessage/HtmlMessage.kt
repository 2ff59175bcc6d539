package systemmessage

import chatmessage.BaseRoomMessage
import com.srain.cube.request.JsonData

/** A system line of the room chat whose text may hold html and links. */
class HtmlMessage(jsonData: JsonData?) : BaseRoomMessage(jsonData) {
    override fun getViewType(): Int = TYPE_HTML
}
