/*
 * Holds one chat auto-fill suggestion as a list row of view type 0. Optional extras are set
 * afterwards by add methods that return the same item, so the calls can be chained.
 */
package com.obvovik.app.feature.chat.model

import com.srain.cube.views.list.ListPositionedItemBase

/**
 * id defaults to -1, so only an item built with an explicit null id counts as an AI
 * recommendation.
 */
class ChatAutoFillItem(
    position: Int,
    val text: String,
    val type: String,
    val id: Int? = -1
) : ListPositionedItemBase(position) {

    var child: List<String>? = null
    var chatNum: Int = 0
    var popTips: String? = null
    val isFirstChat: Boolean = type == "firstChat"
    // Entries without an id come from AI recommendations
    val isAIRecommend: Boolean = id == null

    override fun getViewType(): Int {
        return 0
    }

    fun addChild(child: List<String>?): ChatAutoFillItem {
        this.child = child
        return this
    }

    fun addChatNum(chatNum: Int): ChatAutoFillItem {
        this.chatNum = chatNum
        return this
    }

    fun addPopTips(popTips: String?): ChatAutoFillItem {
        this.popTips = popTips
        return this
    }
}
