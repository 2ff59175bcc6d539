package systemmessage

import chatmessage.BaseRoomMessage
import com.srain.cube.request.JsonData

/** The room's announcement, shown as a line of the room chat. */
class RoomAnnouncementMessage(jsonData: JsonData?) : BaseRoomMessage(jsonData) {
    override fun getViewType(): Int = TYPE_ANNOUNCEMENT
}
