package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User

/**
 * The accounts joined in the current user's union (list-union-user-v2). Built from the response
 * by the event request, or by fastjson from the data object (no-argument constructor, setters).
 */
class UnionUserJsonEvent(requestTag: Any, jsonData: JsonData?) : BaseJsonEvent(requestTag, jsonData) {

    constructor() : this(Any(), null)

    var list: List<AccountEntity>? = jsonData?.optJson("list")?.toList()?.map { AccountEntity(it) }

    class AccountEntity() {
        var user: User = User()
        var systemAccount: Boolean = false

        constructor(jsonData: JsonData) : this() {
            user = User.fromJson(jsonData.optJson("user"))
            systemAccount = jsonData.optBoolean("systemAccount")
        }

        fun isSystemAccount(): Boolean = systemAccount
    }
}
