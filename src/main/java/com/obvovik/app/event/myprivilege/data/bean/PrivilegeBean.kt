/*
 * Holds one privilege's display fields as nullable strings that default to null. The three
 * computed flags compare key against fixed strings, so a null or unmatched key makes all of them
 * false.
 */
package com.obvovik.app.event.myprivilege.data.bean

import java.io.Serializable

class PrivilegeBean : Serializable {
	var type: String? = null

	var icon: String? = null

	var key: String? = null

	var title: String? = null

	var desc: String? = null

	var rightTop: String? = null

	var popIcon: String? = null

	var vipType: String? = null

	var relegationVip: String? = null

	var selectVipType: String? = null

	var topBackground: String? = null
    val isWhoLikesMe: Boolean
        get() = "whoLikesMe" == key
    val isFlashChat: Boolean
        get() = "flash_chat" == key
    val isChat: Boolean
        get() = "getChatPacket" == key
}
