/*
 * Holds one user from a room share list; every field is optional, and untyped fields default to a
 * new Any() instead of null.
 */
package com.obvovik.app.feature.lantaren.entity

import androidx.annotation.Keep

@Keep
data class RoomShareUser(
    val age: Int? = null,
    val avatar: String? = "",
    val birthday: Any? = Any(),
    val country: Any? = Any(),
    val createTime: Any? = Any(),
    val deviceId: Any? = Any(),
    val familyBadgeIcon: Any? = Any(),
    val headFrame: Any? = Any(),
    val headPic: Any? = Any(),
    val id: String? = "",
    val imChatReceiveBg: Any? = Any(),
    val imChatSendBg: Any? = Any(),
    val name: String? = "",
    val nationalFlag: Any? = Any(),
    val nickName: String? = "",
    val platform: Any? = Any(),
    val sex: String? = "",
    val userPermissionValue: Any? = Any(),
    val userVestChannel: Any? = Any(),
    val vestChannel: Any? = Any()
) {
    /**
     * Case-sensitive: only "WOMAN" gives true, while null or any other value gives false.
     */
    val isFemale: Boolean
        get() = sex == "WOMAN"
}
