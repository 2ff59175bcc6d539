/*
 * Turns org.json objects and arrays, and JsonData, into plain Kotlin maps and lists, all the way
 * down. Each value passes through toNative: JSONObject.NULL becomes null, objects go to toMap,
 * arrays go to toList, and anything else is returned as is. Nested structures are therefore
 * converted depth-first.
 */
package app.click

import app.util5.CollectionUtils
import app.function.ApplyFunction
import com.srain.cube.request.JsonData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun JSONObject.toMap(): Map<String, Any?> {
    val map = HashMap<String, Any?>()
    val keys = this.keys()

    while (keys.hasNext()) {
        val key = keys.next() as String
        val value = get(key)

        map[key] = value.toNative()
    }
    return map
}

@Throws(JSONException::class, ClassCastException::class)
fun <T> JsonData.toMap(): Map<String, T> {
    val map = HashMap<String, T>()
    val keys = this.keys()

    while (keys.hasNext()) {
        val key = keys.next() as String
        val value = get(key)

        // T is erased at runtime, so this cast is not checked here; a wrongly typed value only
        // fails where a caller later reads it as T.
        map[key] = value.toNative() as T
    }
    return map
}

@Throws(JSONException::class)
fun JSONArray.toList(): List<*> {
    val list = mutableListOf<Any?>()
    for (i in 0 until length()) {
        list.add(get(i).toNative())
    }
    return list
}

@Throws(JSONException::class)
fun Any?.toNative(): Any? {
    return when (this) {
        // This case must come first because JSONObject.NULL is a sentinel object, not Kotlin null.
        // For example, {"a":null} becomes a map of a to null.
        JSONObject.NULL -> null
        is JSONObject -> toMap()
        is JSONArray -> toList()
        else -> this
    }
}

fun <E, T> JsonData.toConvertedList(converter: ApplyFunction<E, T>): List<T> {
    return CollectionUtils.mapToList(asList(), converter)
}
