/*
 * Parses a response event whose nested matchInfo object carries the gender preference, VIP and
 * card-count flags, unread count and unread avatars, while chatTimes is read from the top level of
 * the response instead.
 */
package com.obvovik.heyo.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

open class MatchInfoDataEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    private val matchInfo: JsonData = jsonData.optJson("matchInfo")
    /**
     * Any value other than 0, 1 or 2 makes isBoth, isMale and isFemale all false.
     */
    val chooseSex: String = matchInfo.optString("chooseSex")
    //0:男和女  1：男 2：女

    val isBoth: Boolean
        get() = "0" == chooseSex

    val isMale: Boolean
        get() = "1" == chooseSex


    val isFemale: Boolean
        get() = "2" == chooseSex

    //是否是vip
    val isVip: Boolean = matchInfo.optBoolean("isVip")

    val showTimes: Boolean = matchInfo.optBoolean("showTimes")

    val cardTimes: Int = matchInfo.optInt("cardTimes")

    val showVip: Boolean = matchInfo.optBoolean("showVip")

    val needVip: Boolean = matchInfo.optBoolean("needVip")

    val unReadAvatar: List<String> = matchInfo.optJson("unReadAvatar").asList()

    val unread = matchInfo.optInt("unread", 0)

    val chatTimes: String = jsonData.optString("chatTimes", "0")


    /**
     * Parses chatTimes again on each access: "5" gives 5, and a non-numeric string such as "abc"
     * prints the exception and gives 0.
     */
    val intChatTimes: Int
        get() {
            return try {
                chatTimes.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

    /**
     * Tests whether cardTimes is present as text, which the Int cardTimes cannot show because a
     * missing key and a stored number both come out as an Int.
     */
    fun visibleCardTimes(): Boolean = matchInfo.optString("cardTimes").isNotEmpty()


}
