/*
 * Wraps a response's JSON and, on construction, turns its administrators array into MemberItem
 * objects, one per element.
 */
package com.obvovik.app.feature.lantaren.entity

import com.facebook.imageutils.JsonLists
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.lantaren.entity.MemberItem

class RoomAdminListEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val administrators: List<MemberItem> = JsonLists.toList(jsonData.optJson("administrators"), ::MemberItem)
}
