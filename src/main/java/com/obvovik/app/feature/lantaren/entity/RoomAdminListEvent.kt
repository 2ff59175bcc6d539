package com.obvovik.app.feature.lantaren.entity

import com.facebook.imageutils.u1b19u1b15u1b18u1b15u1b18u1b15_2
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.lantaren.entity.MemberItem

class RoomAdminListEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    /**
     * Parsed once in the constructor from the "administrators" object, with the SETTINGS_USER
     * constant as the second argument.
     */
    val administrators: List<MemberItem> = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬕ(jsonData.optJson("administrators"), ::MemberItem)
}
