/*
 * Chat message type with the fixed type id 1016.
 */
package app.chat.message

class RedDotStatusMessage protected constructor() : ContentMessage(null!!) {

    override fun getMessageType(): Int {
        return 1016
    }
}
