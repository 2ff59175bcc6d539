package com.obvovik.app.event.conversation

import app.util5.ChatTypeChecker
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User
import app.diff.ListItem

class InterestedYouListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val list =
        ChatTypeChecker.mapToList(jsonData.optJson("list").toList()) { InterestInfo(it) }

    class InterestInfo(jsonData: JsonData) : ListItem {
        val user = User.fromJson(jsonData)

        val distance = jsonData.optString("distance")

        val onlineInfo = OnlineInfo(jsonData.optJson("onlineInfo"))

        val needRequest = jsonData.optBoolean("needRequest")

        val photos = jsonData.optJson("photos").asList<String>()

        val soliloquy = jsonData.optString("soliloquy")

        val relationType = jsonData.optString("relationType")

        var hideView = jsonData.optBoolean("hideView")

        var position = 1

        //  item 是否相同
        fun isSameItem(other: InterestInfo?): Boolean {
            return this.user == other?.user
        }

        //  content 是否相同
        fun isSameItemContent(other: InterestInfo?): Boolean {
            return this.onlineInfo == other?.onlineInfo && user == other?.user
        }

        override fun getViewType(): Int {
            return 0
        }

    }

    class OnlineInfo(jsonData: JsonData) {

        val online = jsonData.optBoolean("online")

        val statusDesc = jsonData.optString("statusDesc")

    }
}
