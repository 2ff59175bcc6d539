package systemmessage

import chatmessage.BaseRoomMessage
import com.srain.cube.request.JsonData

/** A gift notice line of the room chat. */
class GiftMessage(jsonData: JsonData?) : BaseRoomMessage(jsonData) {
    override fun getViewType(): Int = TYPE_HTML
}
