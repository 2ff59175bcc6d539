/*
 * Holds one call signalling message, reading each field from JsonData once at construction;
 * @JvmField exposes them to Java as plain fields.
 */
package app.call.model

import com.srain.cube.request.JsonData

class CallMessage(data: JsonData){
    @JvmField
    val toUid: String = data.optString("toUid")
    @JvmField
    val fromUid: String = data.optString("fromUid")
    /**
     * type and attrs are var, so they can be replaced after parsing, while the two uids cannot.
     */
    @JvmField
    var type = data.optString("type")
    @JvmField
    var attrs = data.optJson("attrs")


    override fun toString(): String {
        return "CallMessage{" +
                "toUid='" + toUid + '\''.toString() +
                ", fromUid='" + fromUid + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", attrs=" + attrs +
                '}'.toString()
    }
}
