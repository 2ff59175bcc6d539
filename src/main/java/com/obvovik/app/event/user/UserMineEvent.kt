/*
 * Turns a response's JSON into read-only fields: user identity, social counts, family, membership,
 * recharge level, goddess status and profile score. Nested objects are read with optJson and
 * passed to User, VipInfo, MemberShipBean and the inner RechargeRankInfo. The fields are filled in
 * declaration order while the event is built. The init block then writes VIP data into the shared
 * UserExtra instance and saves it, so constructing this event changes stored state.
 */
package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.bean.MemberShipBean
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.feature.vip.model.VipInfo
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User

class UserMineEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * Keeps level, progress, color and icon values as raw strings from the rechargeRankInfo
     * object, with no numeric or color parsing here.
     */
    class RechargeRankInfo(jsonData: JsonData) {
        val currentPayNumber: String = jsonData.optString("currentPayNumber")
        val nextPayLevel: String = jsonData.optString("nextPayLevel")
        val currentPayLevel: String = jsonData.optString("currentPayLevel")

        val currentPayLevelDesc: String = jsonData.optString("currentPayLevelDesc")
        val nextLevelNeedPay: String = jsonData.optString("nextLevelNeedPay")
        val nextPayLevelDesc: String = jsonData.optString("nextPayLevelDesc")
        val levelUpNeedPay: String = jsonData.optString("levelUpNeedPay")

        val needPayProgress: String = jsonData.optString("needPayProgress")
        val havePayProgress: String = jsonData.optString("havePayProgress")

        val gradientStartColor: String = jsonData.optString("gradientStartColor")
        val gradientEndColor: String = jsonData.optString("gradientEndColor")
        val progressTintColor: String = jsonData.optString("progressTintColor")
        val levelIcon: String = jsonData.optString("levelIcon")
        val primaryColor: String = jsonData.optString("primaryColor")
        val secondColor: String = jsonData.optString("secondColor")

    }

    /**
     * The user fields below read from this object, so it has to stay declared above them.
     */
    val userJsonData = jsonData.optJson("user")
    val user = User.fromJson(userJsonData)
    /**
     * verify and userVerify read the same "verify" key, so they hold the same value.
     */
    val verify: String = userJsonData.optString("verify")
    val userVerify: String = userJsonData.optString("verify")
    val age = userJsonData.optInt("age")
    val name: String = userJsonData.optString("name")
    val avatar: String = userJsonData.optString("avatar")
    val tag: String = jsonData.optString("tag")
    val chargeTag: String = jsonData.optString("chargeTag")
    val soliloquy: String = jsonData.optString("soliloquy")
    val vipInfo: VipInfo = VipInfo(jsonData.optJson("vipInfo"))
    val photos = jsonData.optJson("photos").asList<String>()
    val hasSetProfile = jsonData.optBoolean("hasSetProfile")
    val fansCount: String = jsonData.optString("fansCount")
    val subscribeCount: String = jsonData.optString("subscribeCount")
    val friendCount: String = jsonData.optString("friendCount")
    val visitorCount: String = jsonData.optString("visitorCount")

    /**
     * These increments are read as ints, while the matching totals above are kept as strings.
     */
    val friendAddCount = jsonData.optInt("friendAddCount")
    val subscribeAddCount = jsonData.optInt("subscribeAddCount")
    val fansAddCount = jsonData.optInt("fansAddCount")
    val visitorAddCount = jsonData.optInt("visitorAddCount")

    /**
     * Each of these three fields looks up familyInfo again instead of sharing one parsed object.
     */
    val hasFamily = jsonData.optJson("familyInfo").optBoolean("hasFamily")
    val familyId: String = jsonData.optJson("familyInfo").optString("id")
    val familyChatId: String = jsonData.optJson("familyInfo").optString("chatId")

    val membership = MemberShipBean(jsonData.optJson("membership"))

    val rechargeRankInfo = RechargeRankInfo(jsonData.optJson("rechargeRankInfo"))

    val _goddessInfo = jsonData.optJson("goddessInfo")
    /**
     * The value comes from the "goddessLevel" key, not from a key ending in Desc.
     */
    val goddessLevelDesc: String = _goddessInfo.optString("goddessLevel")
    val goddessUpgrade = _goddessInfo.optBoolean("upgrade")
    val goddessShareRatioTips: String = _goddessInfo.optString("shareRatioTips")

    val totalProfileScore: String = jsonData.optString("totalProfileScore")

    /**
     * Runs after every property initializer above. It builds a second VipInfo from the same JSON
     * instead of reusing the vipInfo field, then calls saveUserExtra so the update is stored.
     */
    init {
        with(UserExtra.getInstance()) {
            vipInfo = VipInfo(jsonData.optJson("vipInfo"))
            saveUserExtra()
        }
    }
}
