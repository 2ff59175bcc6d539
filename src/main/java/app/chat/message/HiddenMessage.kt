package app.chat.message

/**
 * Hidden message whose view type is 1018.
 */
class HiddenMessage protected constructor() : ContentMessage(null!!) {

    override fun getMessageType(): Int {
        return 1018
    }

}
