package app.registry

import app.session.SessionId
import java.util.concurrent.ConcurrentHashMap

/** The chat id of each entered IM chat room session, and the session of each chat id. */
object ChatroomRegistry {
    @JvmField
    val chatIdBySession = ConcurrentHashMap<SessionId, String>()

    @JvmField
    val sessionByChatId = ConcurrentHashMap<String, SessionId>()
}
