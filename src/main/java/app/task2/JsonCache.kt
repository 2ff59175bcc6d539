/*
 * Holds one process-wide, thread-safe map of JSONObject values keyed by string.
 */
package app.task2

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object JsonCache {
    @JvmField
    val cache = ConcurrentHashMap<String, JSONObject>()
}
