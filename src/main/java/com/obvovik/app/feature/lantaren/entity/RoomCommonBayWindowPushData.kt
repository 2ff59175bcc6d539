/*
 * Push payload of gift and reward values; every field has a default, and showPermission defaults
 * to an empty string rather than null.
 */
package com.obvovik.app.feature.lantaren.entity

import androidx.annotation.Keep

@Keep
data class RoomCommonBayWindowPushData(
    val giftName: String? = null,
    val prizeCoin: Int? = null,
    val multiple: Int? = null,
    val diamonds: Int? = null,
    val boxIcon: String? = null,
    val showPermission: String? = "",
    val isFromGame: Boolean = false
)
