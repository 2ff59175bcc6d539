/*
 * Wraps a plain text chat message, taking "text" from the JSON, with view type 700.
 */
package chat.message

import app.chat.message2.VoiceMatchMessageBase
import com.srain.cube.request.JsonData

class TextMessage(jsonData: JsonData) : VoiceMatchMessageBase(jsonData) {
    val text: String = jsonData.optString("text")
    override fun getViewType(): Int {
        return 700
    }
}
