package app.analytics

import java.util.LinkedHashMap

class EventCache {

    companion object {
        /**
         * One map shared by every instance, kept in insertion order.
         */
        private val cache = LinkedHashMap<String, Any>()
    }

}
