/*
 * Chat item with a fixed view type of 1008, whoever the sender is.
 */
package app.chat.message

class SystemMessage protected constructor() : ContentMessage(null!!) {

    override fun getMessageType(): Int {
        return 1008
    }

}
