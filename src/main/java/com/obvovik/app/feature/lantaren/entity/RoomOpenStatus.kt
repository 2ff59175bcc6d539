package com.obvovik.app.feature.lantaren.entity

import androidx.annotation.Keep

/**
 * 房间打开状态
 *
 */
@Keep
data class RoomOpenStatus(
    val uidAndRoomId: Map<String, String>? = null
)
