/*
 * Turns a guide push into a benefit dialog, where each entry of the push's list array becomes a
 * GuidePrivilege with icon, title and memo, and the whole list is shown before the action is
 * marked complete.
 */
package com.obvovik.app.feature.serverpush.event

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.main.dialog.AlvoRixBenefitDialog
import java.io.Serializable

class GuideActivityStartPush(val jsonData: JsonData) : PushAction(jsonData) {

    class GuidePrivilege(jsonData: JsonData) : Serializable {
        val icon: String = jsonData.optString("icon")
        val title: String = jsonData.optString("title")
        val memo: String = jsonData.optString("memo")
    }

    override fun takeAction() {
        AlvoRixBenefitDialog.show(jsonData.optJson("list").asList { GuidePrivilege(it) })
        setComplete()
    }
}
