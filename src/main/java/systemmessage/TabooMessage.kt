package systemmessage

import chatmessage.BaseRoomMessage
import com.srain.cube.request.JsonData

/** A mute (taboo) notice line of the room chat. */
class TabooMessage(jsonData: JsonData?) : BaseRoomMessage(jsonData) {
    override fun getViewType(): Int = TYPE_NOTICE
}
