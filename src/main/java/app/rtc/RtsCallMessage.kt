package app.rtc

import com.srain.cube.request.JsonData

/**
 * A call signal sent as an RTS message outside the room (RtsMessenger). Its text is the JSON the
 * receiving side reads back as app.call.model.CallMessage: fromUid, toUid, type and the call's
 * parameters as attrs, plus the channel id.
 */
class RtsCallMessage(
    @JvmField val channelId: String,
    @JvmField val senderUid: String,
    @JvmField val receiverUid: String,
    @JvmField val type: String,
    @JvmField val attrs: String
) {
    override fun toString(): String {
        val json = JsonData.newMap()
        json.put("channelId", channelId)
        json.put("fromUid", senderUid)
        json.put("toUid", receiverUid)
        json.put("type", type)
        json.put("attrs", JsonData.create(attrs))
        return json.toString()
    }
}
