/*
 * Reads a call card's text, key and nested value object from attrs. The type and button come from
 * inside value, and type then selects message type 1037 or 1038.
 */
package app.chat.message6

import app.chat.message5.BaseMessage
import message.AppMessage
import com.srain.cube.request.JsonData

class VoiceCallCardMessage(message: AppMessage) : BaseMessage(message) {
    val text: String

    val type: Int

    val value: JsonData
        get() = _value


    private val _value: JsonData

    val button: String

    val key: String

    init {
        val chatMessageData: JsonData = attrs

        this.text = chatMessageData.optString("text")

        // _value must be assigned before type and button, since both are read from it.
        this._value = chatMessageData.optJson("value")

        this.type = _value.optInt("type")

        this.button = _value.optString("button")

        this.key = chatMessageData.optString("key")

    }

    /**
     * For example, type 3 returns 1038, while type 2 returns 1037.
     */
    override fun getMessageType(): Int {
        // types 1, 3, 4 and 5 share one view type, all others use the other one
        return if (type != 1 && type != 3 && type != 5 && type != 4) 1037 else 1038
    }

}
