/*
 * Builds one user's profile from a single response: labels, location, online state, relation,
 * photos and paid-content lists. Most values are read by property initializers, and the init block
 * then derives the photo lists and regroups label items. Kotlin runs initializers and init blocks
 * in textual order, and init comes after all initializers. So user and labels are already set when
 * init uses them.
 */
package com.obvovik.app.event.user

import app.integration.JsonParsers
import com.srain.cube.request.JsonData
import com.obvovik.app.event.selrovia.ProfileSelroViaItem
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.gift.model.UserHomeGiftWallModel
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User
import app.online.OnlineInfo

open class BaseUserInfoEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
    val labels: List<LabelsEvent.TitleLabel> =
        JsonParsers.parseList(jsonData.optJson("labels")) { LabelsEvent.TitleLabel(it) }
    val living: String = jsonData.optString("living")
    val distance: String = jsonData.optString("distance")
    val onlineInfo: OnlineInfo = OnlineInfo(jsonData.optJson("onlineInfo"))
    val soliloquy: String = jsonData.optString("soliloquy")
    var accost = jsonData.optBoolean("accost")
    val userJsonData = jsonData.optJson("user")
    val vipType: String = userJsonData.optString("vipType")
    val relation: String = jsonData.optString("relation")
    /**
     * showLikeView and like are always opposites. For relation "like" or "each_like", like is true
     * and showLikeView false; for any other value, including empty, it is the reverse.
     */
    val showLikeView = relation != "like" && relation != "each_like"
    val like = relation == "like" || relation == "each_like"
    val user: User = User.fromJson(jsonData.optJson("user"))
    val age: String = jsonData.optJson("user").optString("age")
    val nameColor: Boolean = userJsonData.optBoolean("nameColor")
    val photos: List<String>
    val albumPhotos: List<String>
    val lookingForLabel: List<LabelsEvent.TextLabel>
    val interestsLabel: List<LabelsEvent.TextLabel>
    val showPpv = jsonData.optBoolean("showPpv")
    val ppvContent = jsonData.optJson("ppvContent")
    val picture = JsonParsers.parseList(ppvContent.optJson("picture")) { ProfileSelroViaItem(it) }
    val video =
        JsonParsers.parseList(ppvContent.optJson("video")) { ProfileSelroViaItem(it) }

    /**
     * 个人主页收到的礼物
     */
    val giftWallProfile = UserHomeGiftWallModel(jsonData.optJson("giftWallProfileVO"))

    init {
        // the avatar goes first, followed by the album photos
        val tempPhotos = jsonData.optJson("photos").asList<String>()
        // The avatar is put at index 0, so photos ["a","b"] with avatar "x" give ["x","a","b"].
        // The add call needs asList to return a mutable list.
        tempPhotos.add(0, user.avatar)
        photos = tempPhotos
        // The photos field is parsed a second time so albumPhotos leaves out the avatar; reusing
        // tempPhotos would include it.
        albumPhotos = jsonData.optJson("photos").asList<String>()
        val tempLookingForLabel =
            mutableListOf<LabelsEvent.TextLabel>()

        // Labels of type love_needs or current_situation are flattened, in label order, into one
        // list of their personalityLabels.
        labels.filter {
            it.type == "love_needs" || it.type == "current_situation"
        }.forEach {
            tempLookingForLabel.addAll(it.personalityLabels)
        }

        lookingForLabel = tempLookingForLabel
        val tempInterestsLabel =
            mutableListOf<LabelsEvent.TextLabel>()

        // Only personality_label groups feed interestsLabel. Labels of any other type appear in
        // neither derived list.
        labels.filter {
            it.type == "personality_label"
        }.forEach {
            tempInterestsLabel.addAll(it.personalityLabels)
        }
        interestsLabel = tempInterestsLabel
    }

    /**
     * Prefers living and falls back to distance when living is empty or blank; for example, living
     * "" with distance "3km" gives "3km".
     */
    fun getLocationDescText(): String {
        return if (living.isNullOrBlank()) distance else living
    }

    /**
     * Leaves out showPpv, the paid picture and video lists, and giftWallProfile.
     */
    override fun toString(): String {
        return "BaseUserInfoEvent(labels=$labels, living='$living', distance='$distance'" +
            ", onlineInfo=$onlineInfo, soliloquy='$soliloquy', accost=$accost" +
            ", userJsonData=$userJsonData, vipType='$vipType', relation='$relation'" +
            ", showLikeView=$showLikeView, like=$like, user=$user, age='$age'" +
            ", nameColor=$nameColor, photos=$photos, albumPhotos=$albumPhotos" +
            ", lookingForLabel=$lookingForLabel, interestsLabel=$interestsLabel)"
    }
}
