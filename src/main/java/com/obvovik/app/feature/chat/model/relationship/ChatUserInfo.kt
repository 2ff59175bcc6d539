/*
 * Turns one JSON object that describes a chat partner into fields when the object is constructed.
 * Nested classes each parse their own sub-object: chat permission, round progress, translation and
 * gift settings. The JsonData passed in is kept and returned as is by toJson.
 */
package com.obvovik.app.feature.chat.model.relationship

import com.srain.cube.request.JsonData
import com.obvovik.base.model.User
import java.io.Serializable

class ChatUserInfo(val jsonData: JsonData) : Serializable {

    /**
     * Several fields below read the same user sub-object directly instead of taking the values
     * from the parsed User.
     */
    val user = User.fromJson(jsonData.optJson("user"))
    val nameColor = jsonData.optJson("user").optBoolean("nameColor")
    val name: String = jsonData.optJson("user").optString("name")
    val initialName: String = jsonData.optString("initialName")
    val distance: String = jsonData.optString("distance")//距离
    val needRequest = jsonData.optBoolean("needRequest")
    /**
     * The user's avatar is inserted ahead of the photos from JSON, so photos [a, b] become
     * [avatar, a, b] and the avatar is always first.
     */
    val photos = jsonData.optJson("photos").asList<String>().apply {
        this.add(index = 0, user.avatar)
    }

    val voicePermission = jsonData.optBoolean("voicePermission")
    /**
     * lantaRenId and privatePhotoShowToast are the only var fields here. Changing them does not
     * write back into jsonData, so toJson still returns the received values.
     */
    var lantaRenId: String = jsonData.optJson("user").optString("lantaRenId")
    val rtcPermission: String = jsonData.optString("rtcPermission")
    val cardShow = jsonData.optBoolean("cardShow")
    val chatAuth = ChatAuth(jsonData.optJson("chatAuth"))
    val depthInfo = DepthInfo(jsonData.optJson("depthInfo"))
    val chatRound: String = jsonData.optString("chatRound")
    val privatePhotoEnable = jsonData.optBoolean("privatePhotoFunction")
    var privatePhotoShowToast: String = jsonData.optString("privatePhotoShowToast")
    val privatePhotoGuide = jsonData.optBoolean("privatePhotoGuide")
    val privatePhotoNotice = jsonData.optBoolean("privatePhotoNotice")
    val giftInfo = GiftInfo(jsonData.optJson("giftInfo"))
    val chatTranslate = ChatTranslate(jsonData.optJson("chatTranslate"))
    val chatRoundInfo = ChatRoundInfo(jsonData.optJson("chatRoundInfo"))
    val chatQuit = jsonData.optBoolean("chatQuit")

    val isAi: Boolean = jsonData.optBoolean("rb")
    /**
     * The online state comes from the nested onlineInfo object, not from the top level.
     */
    val isAiOnline: Boolean = jsonData.optJson("onlineInfo").optBoolean("online")
    val showPpv: Boolean = jsonData.optBoolean("showPpv")
    val matchChatFlag: String = jsonData.optString("matchChatFlag")
    val groupUser = User.fromJson(jsonData.optJson("groupUser"))


    /**
     * Returns the same JsonData object that was given to the constructor.
     */
    fun toJson(): JsonData {
        return jsonData
    }

    class ChatAuth(jsonData: JsonData) : Serializable {
        val canChat = jsonData.optBoolean("canChat")
        val code = jsonData.optInt("code")
        val opportunity: String = jsonData.optString("opportunity")
        val displayContent: String = jsonData.optString("displayContent")
        val h5Link: String = jsonData.optString("h5Link")

        /**
         * Only canChat and code appear in the text; the other auth fields are left out.
         */
        override fun toString(): String {
            return "ChatAuth(canChat=$canChat, code=$code)"
        }
    }

    class ChatRoundInfo(jsonData: JsonData) : Serializable {
        val show = jsonData.optBoolean("show")//是否显示
        val title: String = jsonData.optString("title")
        val curRound = jsonData.optInt("curRound")
        val allRound = jsonData.optInt("allRound")
        /**
         * Each stepList element is turned into a RoundStep through the item converter.
         */
        val stepList = jsonData.optJson("stepList").asList(JsonData.ItemConverter { RoundStep(it) })

        class RoundStep(jsonData: JsonData) : Serializable {
            val round = jsonData.optInt("round")
            val unlockIcon: String = jsonData.optString("unlockIcon")
            val lockedIcon: String = jsonData.optString("lockedIcon")
            val unlockTopTitle: String = jsonData.optString("unlockTopTitle")

        }

    }

    class ChatTranslate(jsonData: JsonData) : Serializable {
        val openTranslate: String = jsonData.optString("openTranslate")//自动翻译开关
        val myLanguage: String = jsonData.optString("myLanguage")
        val toLanguage: String = jsonData.optString("toLanguage")
    }

    class GiftInfo(jsonData: JsonData) : Serializable {
        /**
         * The default is given explicitly, so a missing show key reads as false.
         */
        val show = jsonData.optBoolean("show", false)
        val giftBlindBoxShowTip: String = jsonData.optString("giftBlindBoxShowTip")
        val giftWallShowTip: String = jsonData.optString("giftWallShowTip")
        val userFragmentNum = jsonData.optInt("userFragmentNum")
    }
}
