package app.analytics

import java.util.LinkedHashMap

class EventCache {

    companion object {
        /**
         * One map shared by every instance, kept in insertion order.
         */
        @JvmField
        val cache = LinkedHashMap<String, Any>()

        /** The log client registered under [name] (each BaseLogClient registers itself by its name). */
        @JvmStatic
        fun getClient(name: String): LogEventListener? = synchronized(cache) { cache[name] as? LogEventListener }
    }

}
