/*
 * Recursively copies a JSONObject into a LinkedHashMap in key-iteration order, turning nested
 * arrays into lists.
 */
package app.json

import org.json.JSONArray
import org.json.JSONObject

/** Turns JSON objects into plain maps (nested objects and arrays too). */
object JsonMaps {
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = plain(json.get(key))
        }
        return map
    }

    /**
     * For example, {"a":[1,{"b":2}]} becomes {a=[1,{b=2}]}, and other values pass through
     * unchanged.
     */
    private fun plain(value: Any): Any = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        else -> value
    }
}
