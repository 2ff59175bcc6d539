/*
 * Placeholder built with a null message; it reports message type 15.
 */
package app.chat.message6

import app.chat.message5.BaseMessage

class FallbackMessage protected constructor() : BaseMessage(null) {

    override fun getMessageType(): Int {
        return 15
    }
}
