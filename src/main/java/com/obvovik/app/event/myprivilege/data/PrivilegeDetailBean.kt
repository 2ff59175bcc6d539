/*
 * One privilege entry that fastjson fills when MemberShipBean parses its privileges array. Every
 * property is nullable and stays null when its key is absent, and the companion holds fixed string
 * constants.
 */
package com.obvovik.app.event.myprivilege.data

import java.io.Serializable

class PrivilegeDetailBean : Serializable {
	var title: String? = null

	var desc: String? = null

	var icon: String? = null

	var value: String? = null

	var type: String? = null

	var revice: Boolean? = null

	var operation: String? = null
    var buttonDesc: String? = null

    companion object {
        const val LOOK_VISIT = "visitor"
        const val COIN_GIFT = "receiveCoins"
        const val REQUEST = "request"
        const val SWITCH_TYPE = "switch"
        const val BUTTON_TYPE = "button"
    }
}
