/*
 * Process-wide holder of an untyped insertion-ordered map and a time-plus-counter record.
 */
package app.lantaren.cache

object TimedCacheRegistry {

    var cache = LinkedHashMap<Any, Any>(10)

    class CurrentTimeCounter(var currentTime: Long) {
        var num: Int = 1
        override fun toString(): String {
            return "currentTime__ $currentTime num__$num"
        }

    }
}
