package session

import java.util.concurrent.ConcurrentHashMap

/** RTC/chat sessions of the logged-in account, by session id; emptied after logout. */
class SessionStore private constructor() {

    val entries = ConcurrentHashMap<String, Any>()

    companion object {
        @JvmStatic
        val instance: SessionStore by lazy { SessionStore() }
    }
}
