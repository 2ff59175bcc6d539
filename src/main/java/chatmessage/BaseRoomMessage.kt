package chatmessage

import app.diff.ListItem
import com.srain.cube.request.JsonData

/**
 * A line of the voice room's chat list, read from a room message's data (uid, type, subType, text
 * and the sender's extras such as role and levels). The view type picks the row holder.
 */
abstract class BaseRoomMessage(jsonData: JsonData?) : ListItem {
    @JvmField
    val json: JsonData = jsonData ?: JsonData.newMap()

    val uid: String = json.optString("uid")

    open val text: String = json.optString("text")

    /** The sender's extras (role, levels, sex) travel in the line's own data. */
    val extra: JsonData get() = json

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_HTML = 2
        const val TYPE_TIP = 3
        const val TYPE_ANNOUNCEMENT = 4
        const val TYPE_NOTICE = 5
    }
}
