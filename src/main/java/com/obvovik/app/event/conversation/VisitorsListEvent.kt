package com.obvovik.app.event.conversation

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.diff.ListItem

class VisitorsListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val list =
        jsonData.asList { Visitor(it!!) }

    class Visitor(jsonData: JsonData) : ListItem {

        val userId = jsonData.optString("userId")

        val name = jsonData.optString("name")

        val type = jsonData.optString("type")

        val icon = jsonData.optString("icon")

        //  扩展字段
        val payload = Payload(jsonData.optJson("payload"))
        val hideView = jsonData.optBoolean("hideView")

        override fun getViewType(): Int {
            return 0
        }
    }

    class Payload(jsonData: JsonData) {

        val hideView = jsonData.optBoolean("hideView")

        val visitorAddCount = jsonData.optInt("visitorAddCount")

        val online = jsonData.optBoolean("online")
    }
}
