package com.obvovik.app.event.myprivilege

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.register.RegisterInfo
import privilege.PrivilegeConstants as VipKeys
import java.io.Serializable

@Keep
class PrivilegeProductTotalData(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData), Serializable {
    var gold: PrivilegeProductData
    var whoLikesMe: PrivilegeProductData

    init {
        gold = PrivilegeProductData(Any(), jsonData.optJson("gold"))
        gold.vipType = VipKeys.VipType.GOLD
        gold.chatTimes = jsonData.optJson("privilege").optString("chatTimes")
        gold.likesTimes = jsonData.optJson("privilege").optString("likesTimes")
        // Requires gold to carry a weekly countdown, since !! throws otherwise; the global flag is
        // true only while that countdown has not expired.
        RegisterInfo.weeklyVipActive = !gold.weeklyVipCountDown!!.isExpired
        whoLikesMe = PrivilegeProductData(Any(), jsonData.optJson("whoLikesMe"))
        whoLikesMe.vipType = VipKeys.VipType.WHO_LIKES_ME
    }
}
