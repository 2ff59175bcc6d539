package app.analytics

import java.util.LinkedHashMap

class EventCache {

    companion object {
        /**
         * One map shared by every instance, kept in insertion order.
         */
        @JvmField
        val cache = LinkedHashMap<String, Any>()

        /** The log client registered under [name] (BaseLogClient registers itself), or null. */
        @JvmStatic
        fun getClient(name: String): LogEventListener? = synchronized(cache) { cache[name] as LogEventListener? }
    }

}
