/*
 * List item that builds a User from the entry's top-level JSON. Generosity, charm, recharge-rank
 * and intimacy details come from nested keys ("charmInfo" feeds charmingLevelUpInfo).
 */
package com.obvovik.app.feature.conversation.model

import com.srain.cube.request.JsonData
import com.srain.cube.views.list.ListPositionedItemBase
import com.obvovik.app.event.user.UserMineEvent
import com.obvovik.app.feature.chat.model.relationship.Intimacy
import com.obvovik.base.model.User

class IntimacyUser(
    index: Int,
    jsonData: JsonData
) : ListPositionedItemBase(index) {
    val user = User.fromJson(jsonData)
    val generosityInfo = GenerosityLevelUpInfo(jsonData = jsonData.optJson("generosityInfo"))
    val charmingLevelUpInfo = CharmingLevelUpInfo(jsonData = jsonData.optJson("charmInfo"))
    val rechargeRankInfo = UserMineEvent.RechargeRankInfo(jsonData.optJson("rechargeRankInfo"))
    val intimacy = Intimacy(jsonData.optJson("intimacy"))
    val conversationCreateTime: String = jsonData.optString("conversationCreateTime")

    /**
     * Every instance returns 10, so all items share one list view type.
     */
    override fun getViewType(): Int {
        return 10
    }
}
