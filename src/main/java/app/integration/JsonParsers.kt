package app.integration

import com.srain.cube.request.JsonData

/**
 * Turns a JSON list into a typed list.
 */
object JsonParsers {

    /** Each element of [json] (a JSON array; anything else gives an empty list) through [item]. */
    @JvmStatic
    fun <T> parseList(json: JsonData, item: (JsonData) -> T): MutableList<T> {
        val list = ArrayList<T>()
        for (element in json.toList()) {
            list.add(item(element))
        }
        return list
    }
}
