/*
 * Base for chat message models: reads the type from the top-level JSON and keeps the payload
 * object as data for subclasses.
 */
package app.chat.message2

import room.RoomMessage
import app.diff.ListItem
import com.srain.cube.request.JsonData

abstract class VoiceMatchMessageBase(jsonData: JsonData):ListItem {


    val type = jsonData.optString("type")
    val data: JsonData = jsonData.optJson(RoomMessage.PAYLOAD_KEY)

    override fun toString(): String {
        return "VoiceMatchMessageBase{" +
                "type='" + type + '\'' +
                '}'
    }

}
