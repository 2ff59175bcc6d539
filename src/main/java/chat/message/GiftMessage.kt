/*
 * Turns one gift JSON message into a chat item, with view type 400. The text comes from the
 * constructor's top-level "text" field. The giver is resolved through UserInfoDataProvider from
 * giftInfo.fromUid.
 */
package chat.message

import app.chat.message2.VoiceMatchMessageBase
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.vip.model.VipInfo
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import java.util.Locale

class GiftMessage(jsonData: JsonData) : VoiceMatchMessageBase(jsonData) {
    val text: String = jsonData.optString("text")
    val user: User

    init {
        // data is inherited from VoiceMatchMessageBase rather than taken from the constructor's
        // jsonData, and giftInfo supplies the giver's uid.
        val giftInfo = data.optJson("giftInfo")
        val fromUid = giftInfo.optString("fromUid")
        user = UserInfoDataProvider.ensureAndGetUser(fromUid)
        User.fromJson(data.optJson("toUser"))
        VipInfo(data.optJson("vipInfo"))
        // curUserSex defaults to lowercase "man" and is lowercased before the comparison, so both
        // a missing field and "MAN" count as male.
        val isMale = data.optString("curUserSex", "MAN".lowercase(Locale.ROOT)).lowercase(Locale.ROOT) ==
            "MAN".lowercase(Locale.ROOT)
        val generosityLevel = data.optInt("generosityLevel")
        data.optBoolean("curUserGenerosityShow", true)
        val charmLevel = data.optInt("charmLevel")
        data.optBoolean("curUserCharmShow", false)
        data.optString("curUserLocation")
        // Men show their generosity level, women their charm level
        (if (isMale) generosityLevel else charmLevel).toString()
        data.optString("nicknameColor")
    }

    override fun getViewType(): Int {
        return 400
    }
}
