/*
 * Holds one call signal between caller and receiver and turns it into a JSON map through toString.
 */
package call.message

import com.srain.cube.request.JsonData

class CallSignal @JvmOverloads constructor(
    val roomId: String,
    val callerUid: String,
    val receiverUid: String,
    val msgType: String,
    val content: String?,
    val refuseType: String = "normal"
) {

    /**
     * The JSON holds five keys; refuseType, which defaults to "normal", is not among them.
     */
    override fun toString(): String {
        return JsonData.newMap().apply {
            put("roomId", roomId)
            put("callerUid", callerUid)
            put("receiverUid", receiverUid)
            put("msgType", msgType)
            put("content", content)
        }.toString()
    }
}
