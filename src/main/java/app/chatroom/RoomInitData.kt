package app.chatroom

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.vip.model.VipInfo
import com.obvovik.base.model.User
import com.obvovik.base.utils.time.CountDown

/**
 * Only the chatroom section is kept; a missing "chatroom" key still yields a ChatroomInfo built
 * from whatever optJson returns.
 */
class RoomInitData(val rawJson: JsonData) {

    val chatroom: ChatroomInfo = ChatroomInfo(rawJson.optJson("chatroom"))

    /** The server's extra data for the IM room (its enter extension), when sent. */
    val extra: JsonData? = if (rawJson.has("extra")) rawJson.optJson("extra") else null

    // The remaining sections are read but not kept
    init {
        // These results are discarded, so changes to these keys affect nothing beyond any side
        // effects of the calls themselves.
        User.fromJson(rawJson.optJson("user"))
        VipInfo(rawJson.optJson("vipInfo"))
        rawJson.optJson("payload")
        rawJson.optJson("activity").optBoolean("showOpenLuckBanner")
        rawJson.optBoolean("adminStatus")
        CountDown.createFromJson(rawJson.optJson("countDown"))
    }
}
