/*
 * Reads the button text and a numeric type from the payload attrs, then maps that type to one of
 * two view types.
 */
package app.chat.message6

import app.chat.message5.BaseMessage
import message.AppMessage

class ButtonMessage(message: AppMessage) : BaseMessage(message) {
    val text: String
    val type: Int

    init {
        val attrs = message.payload.attrsCopy
        text = attrs.optString("text")
        val value = attrs.optJson("value")
        type = value.optInt("type")
        value.optString("button")
    }

    override fun getViewType(): Int {
        // Types 1, 3, 4 and 5 share view type 1009, and any other value, such as 2, maps to 1010.
        return when (type) {
            1, 3, 4, 5 -> 1009
            else -> 1010
        }
    }
}
