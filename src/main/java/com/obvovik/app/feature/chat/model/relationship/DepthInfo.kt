/*
 * Reads a relationship depth payload into read-only fields once at construction, including a
 * nested user that may be null and a gift countdown built from the nested giftCountDown object.
 */
package com.obvovik.app.feature.chat.model.relationship

import com.srain.cube.request.JsonData
import com.obvovik.base.model.User
import com.obvovik.base.utils.time.CountDown
import java.io.Serializable

public class DepthInfo(public val jsonData: JsonData) : Serializable {
    public val depthStatus: Int = jsonData.optInt("depthStatus")

    public val depthPermission: Int = jsonData.optInt("depthPermission")

    public val userInfo: User? = User.fromJson(jsonData.optJson("userInfo"))

    public val cardWish: String = jsonData.optString("cardWish")

    public val giftStatus: Int = jsonData.optInt("giftStatus")

    public val giftButtonMemo: String = jsonData.optString("giftButtonMemo")

    /**
     * Falls back to 1 when the payload has no level, matching DeepRelationshipCardInfo.
     */
    public val level: Int = jsonData.optInt("level", 1)

    public val giftCountDown: CountDown = CountDown.createFromJson(jsonData.optJson("giftCountDown"))

    public val retain: Boolean = jsonData.optBoolean("retain")

    public val chatForbid: Boolean = jsonData.optBoolean("chatForbid")
}
