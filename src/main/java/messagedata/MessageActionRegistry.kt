package messagedata

import actionloader.ActionLoader
import chathandler.ChatActionHandler

/**
 * Where start-up registers the message action loader and the chat action handler
 * (app.init2.AppInitializer.start). Nothing reads them back.
 */
class MessageActionRegistry {
    @JvmField
    var actionHandler: ChatActionHandler? = null

    companion object {
        @JvmField
        var loader: ActionLoader? = null

        @JvmField
        val shared = MessageActionRegistry()
    }
}
