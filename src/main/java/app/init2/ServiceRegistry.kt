/*
 * Holds one nullable slot per service implementation; each slot starts null and holds whatever
 * start-up last assigned.
 */
package app.init2

import services.ConversationServiceImpl
import services.GroupServiceImpl
import services.MessageServiceImpl
import services.SettingServiceImpl
import services.UserServiceImpl

/** The services start-up registers (AppInitializer.start). Nothing reads them back. */
object ServiceRegistry {
    @JvmField
    var messageService: MessageServiceImpl? = null

    @JvmField
    var conversationService: ConversationServiceImpl? = null

    @JvmField
    var userService: UserServiceImpl? = null

    @JvmField
    var groupService: GroupServiceImpl? = null

    @JvmField
    var settingService: SettingServiceImpl? = null
}
