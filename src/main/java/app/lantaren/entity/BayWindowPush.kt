/*
 * Parses a bay-window push from JsonData into fields and exposes it as RewardsUiData. The sender
 * is served as the user. The data is repackaged into RoomCommonBayWindowPushData, then serialized
 * with Gson and wrapped back into JsonData.
 */
package app.lantaren.entity

import com.blankj.utilcode.util.GsonUtils
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomCommonBayWindowPushData
import com.obvovik.base.model.User
import app.lantaren.reward.RewardsUiData

class BayWindowPush(jsonData: JsonData) : RewardsUiData {
    val sender: User? = User.fromJson(jsonData.optJson("sender"))

    init {
        // The receiver is parsed but not kept
        User.fromJson(jsonData.optJson("receiver"))
    }

    val giftName: String = jsonData.optString("giftName")
    val prizeCoin = jsonData.optInt("prizeCoin")
    val multiple = jsonData.optInt("multiple")
    val diamonds = jsonData.optInt("diamonds")
    val onlyShowUid: String = jsonData.optString("onlyShowUid")
    val boxIcon: String = jsonData.optString("boxIcon")
    val showPermission: String = jsonData.optString("showPermission")

    override val user: User? get() {
        return sender
    }

    /**
     * This is rebuilt on every access. The last argument is true only when diamonds is above zero,
     * so 0 gives false and 5 gives true.
     */
    override val data: JsonData get() {
        val data = RoomCommonBayWindowPushData(
            giftName,
            prizeCoin,
            multiple,
            diamonds,
            boxIcon,
            showPermission,
            diamonds > 0
        )

        return JsonData.create(GsonUtils.toJson(data))
    }

    /**
     * Nothing to reset, because every field is a val set at construction.
     */
    override fun reset() {}
}
