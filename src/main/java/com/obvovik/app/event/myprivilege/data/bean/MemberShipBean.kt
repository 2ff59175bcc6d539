/*
 * Reads membership status from JsonData in the constructor. Plain fields come from optString and
 * optBoolean, and the weekly countdown comes from CountDown.createFromJson. The privileges list
 * comes from fastjson parsing the raw privileges string into PrivilegeDetailBean items.
 */
package com.obvovik.app.event.myprivilege.data.bean

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.PrivilegeDetailBean
import com.obvovik.base.utils.time.CountDown
import java.io.Serializable

class MemberShipBean(jsonData: JsonData) : Serializable {
	var expireDate: String

	var membershipOpen: Boolean

    lateinit var privileges: List<PrivilegeDetailBean>
	var tagText: String
    val weeklyVipCountDown: CountDown?
	val route: String

    init {
        expireDate = jsonData.optString("expireDate")
        membershipOpen = jsonData.optBoolean("membershipOpen")
        tagText = jsonData.optString("tagText")
        route = jsonData.optString("route")
        weeklyVipCountDown = CountDown.createFromJson(jsonData.optJson("weeklyVipCountDown"))
        // When privileges is absent or empty, the lateinit list is never assigned, and reading it
        // afterwards throws UninitializedPropertyAccessException.
        if (!TextUtils.isEmpty(jsonData.optString("privileges"))) {
            privileges =
                JSON.parseArray(jsonData.optString("privileges"), PrivilegeDetailBean::class.java)
        }
    }
}
