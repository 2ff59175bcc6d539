/*
 * Turns a user home-page response into read-only properties, taken either from the response root
 * or from userJsonData, which BaseUserInfoEvent supplies. Building the event also pushes the
 * user's newLabel flag and vipType into ConversationManager, so constructing it does more than
 * parse. Kotlin runs the init block and the property initializers in declaration order, so each
 * derived value, such as the hide flag, the trimmed answer scale and both image load params, must
 * stay below the fields it reads.
 */
package com.obvovik.app.event.user

import app.integration.JsonParsers
import com.srain.cube.request.JsonData
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.vip.model.VipInfo
import com.obvovik.base.model.User
import com.obvovik.base.utils.extensions.dpToPx
import app.message.query2.ConversationManager
import app.avatar.drawee.ImageLoadParam
import app.user.config.TagItem
import app.user.config.PhotoItem

class UserHomePageEvent(requestTag: Any, jsonData: JsonData) :
    BaseUserInfoEvent(requestTag, jsonData) {

    /**
     * Runs before every property below it, so it reads the "user" object straight from jsonData
     * rather than through the properties declared later.
     */
    init {
        val userId: String = jsonData.optJson("user").optString("id")
        val isNewLabel = jsonData.optJson("user").optBoolean("newLabel")
        val vipType: String = jsonData.optJson("user").optString("vipType")
        // Two separate updateConversation calls are made for the same userId, one for the label
        // flag and one for the VIP type.
        ConversationManager.updateConversation(userId) { it.updateNewLabel(userId, isNewLabel) }
        ConversationManager.updateConversation(userId) { it.updateVipType(userId, vipType) }
    }

    val lantaRenId: String = jsonData.optJson("user").optString("lantaRenId")

    val newLabel = userJsonData.optBoolean("newLabel")

    val name: String = userJsonData.optString("name")

    val nationalFlag: String = userJsonData.optString("nationalFlag")

    val country: String = userJsonData.optString("country")

    val lantaRenOpen = userJsonData.optBoolean("lantaRen")

    val liveRoomOpen = userJsonData.optBoolean("liveRoom")

    val cancellation: String = jsonData.optString("cancellation")

    val verify: String = userJsonData.optString("verify")

    val subscribe = jsonData.optBoolean("subscribe")

    val black = jsonData.optBoolean("black")

    val vipInfo =
        VipInfo(jsonData.optJson("vipInfo"))

    /**
     * Each string in the "tags" array becomes one TagItem, keeping the array order.
     */
    val tags =
        jsonData.optJson("tags").asList<String>().map { tag: String -> TagItem(tag) }

    val feedImages: List<PhotoItem> =
        jsonData.optJson("feedImages").asList<String>().map { it: String -> PhotoItem(it) }

    val feedCount: String = jsonData.optString("feedCount")

    val charmingInfo = jsonData.optJson("charmInfo")

    val charmingIcon: String = charmingInfo.optString("icon")

    val charmingNum = charmingInfo.optInt("value")

    val charmingLevel: String = charmingInfo.optString("level")

    val generosityInfo = jsonData.optJson("generosityInfo")

    val generosityNum = generosityInfo.optInt("value")

    val generosityIcon: String = generosityInfo.optString("icon")

    val generosityLevel: String = generosityInfo.optString("level")

    /**
     * One negative value is enough to hide both, e.g. a charm value of 120 with a generosity value
     * of -1 gives true.
     */
    val hidingCharmingAndGenerosity = charmingNum < 0 || generosityNum < 0

    val guardInfo = GuardInfo(jsonData.optJson("guardInfo"))

    val familyStatus: String = jsonData.optJson("family").optString("status")

    val levelIcon: String = jsonData.optJson("family").optString("levelIcon")

    val officialPropaganda = jsonData.optJson("officialPropaganda")

    val officialStatus = officialPropaganda.optBoolean("status")

    val manUser = User.fromJson(officialPropaganda.optJson("manUser"))

    val womanUser = User.fromJson(officialPropaganda.optJson("womanUser"))

    val officialRingPic: String = officialPropaganda.optString("officialRingPic")

    val proposeDay: String = officialPropaganda.optString("proposeDay")

    val router: String = officialPropaganda.optString("router")

    val ringName: String = officialPropaganda.optString("ringName")

    /**
     * Every percent sign is removed, so "85%" is stored as "85".
     */
    val videoAnswerScale: String = jsonData.optString("videoAnswerScale").replace("%", "")

    val videoEvaluateScore: String = jsonData.optString("videoEvaluateScore")

    val rtcPermission: String = jsonData.optString("rtcPermission")

    val showRelationButton = jsonData.optBoolean("showRelationButton")

    /**
     * 80 by 24 dp is converted to pixels and truncated by toInt; generosityIcon must be declared
     * above this line.
     */
    val generosityIconLoadParam: ImageLoadParam =
        ImageLoadParam.Builder().setUrl(generosityIcon).apply {
            width = 80f.dpToPx().toInt()
            height = 24f.dpToPx().toInt()
            isCircle = true
        }.build()

    /**
     * The check passes only for the exact, case-sensitive string "videoCall".
     */
    fun hasRtcPermission() = rtcPermission == "videoCall"

    class GuardInfo(jsonData: JsonData){

    }

    /**
     * Uses the same 80 by 24 dp circular settings as the generosity icon and reads charmingIcon,
     * which is declared earlier.
     */
    val charmingIconLoadParam: ImageLoadParam = ImageLoadParam.Builder().setUrl(charmingIcon).apply {
        width = 80f.dpToPx().toInt()
        height = 24f.dpToPx().toInt()
        isCircle = true
    }.build()
}
