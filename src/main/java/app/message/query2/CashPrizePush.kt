package app.message.query2

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Ids of the chat messages queued for sending and not yet answered: MessageRequest.enqueue adds the
 * id before the request is queued; a chat row whose id is here shows on the sending side (1).
 */
object CashPrizePush {
    @JvmField
    val pendingIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
}
