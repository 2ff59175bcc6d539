/*
 * Builds a list row for one profession from JSON, taking its name and mapping its
 * subProfessionList entries into SubProfessionItem objects through the shared mapper; every row
 * reports view type 0 and starts unselected.
 */
package com.obvovik.app.feature.user.model

import app.chat.mapper.ChatReceiveStatementsPush
import app.user.config.SubProfessionItem
import com.srain.cube.request.JsonData
import com.srain.cube.views.list.ListPositionedItemBase
import util.convertList

class UserProfessionItem(position: Int, jsonData: JsonData) :
    ListPositionedItemBase(position) {
    override val viewType: Int
        get() = 0
    val name: String
    var selected = false
    val subProfessionLList: List<SubProfessionItem>

    init {
        name = jsonData.optString("profession")
        subProfessionLList =
            jsonData.optJson("subProfessionList").asList().convertList(
                ChatReceiveStatementsPush.SUB_PROFESSION_MAPPER
            )
    }
}
