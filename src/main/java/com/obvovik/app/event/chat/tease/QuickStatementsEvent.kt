/*
 * Converts every element of the JSON response list into a StatementItem and exposes the results as
 * list.
 */
package com.obvovik.app.event.chat.tease

import app.util5.CollectionUtils
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.statement.StatementItem

class QuickStatementsEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val list =
        CollectionUtils.mapToList(jsonData.toList()) { itemData: JsonData -> StatementItem(itemData) }
}
