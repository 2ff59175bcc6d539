package interaction

import java.util.concurrent.ConcurrentHashMap

/**
 * Per-account record of the interactions (likes, visits, chats) made with other users in this
 * session. AppHelper.afterLogin resets it so a new account starts with none.
 */
object InteractionManager {

    private val interactions = ConcurrentHashMap<String, Long>()

    fun reset() {
        interactions.clear()
    }
}
