/*
 * Parses a quick-statement response into display settings and a list of QuickStatement entries.
 * The response's popTips is copied onto the first entry only, and chatNum onto every entry. The
 * addCustom and aiRecommend switches stay private and are read only through the three query
 * methods.
 */
package com.obvovik.app.event.chat

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

import java.io.Serializable

/**
 * 快捷语列表更新
 */
class QuickStatementsEventNew(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val popTips: String = jsonData.optString("popTips")
    val chatNum = jsonData.optInt("chatNum")
    private val addCustom: String = jsonData.optString("addCustom")
    private val aiRecommend = jsonData.optInt("aiRecommend")

    class QuickStatement(jsonData: JsonData) : Serializable {
        var popTips: String? = null
        var chatNum = 0
        val id: String = jsonData.optString("id")
        val type: String = jsonData.optString("type")
        val statement: String = jsonData.optString("statement")
        private val _lock: String = jsonData.optString("lock")
        val lock = _lock == "true"
        val isCustomChat = id.isNotEmpty()
        // Example: an empty id with lock "false" is neither custom nor not-custom, because _lock
        // is not empty.
        val isNotCustomChat = !isCustomChat && _lock.isEmpty()
        val isAIRecommend = type == "aiTextRecommend"
        val isFirstChat = type == "firstChat"
    }

    /**
     * Declared after popTips and chatNum, which must already be initialized when this initializer
     * copies them.
     */
    val list: ArrayList<QuickStatement> = jsonData.optJson("list").asList { QuickStatement(it!!) }.apply {
        if (isNotEmpty()) {
            first().popTips = popTips
        }
        forEach {
            it.chatNum = chatNum
        }
    }

    fun isCustomReplyButtonAtBottom(): Boolean {
        return addCustom == "under"
    }

    fun isRecommendEnabled(): Boolean {
        return aiRecommend == 1
    }

    fun isRecommendVisible(): Boolean {
        return aiRecommend != 0
    }
}
