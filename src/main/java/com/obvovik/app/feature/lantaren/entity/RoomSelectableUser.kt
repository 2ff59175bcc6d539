/*
 * Pairs a share user with a mutable checked flag, false by default.
 */
package com.obvovik.app.feature.lantaren.entity

import androidx.annotation.Keep

@Keep
data class RoomSelectableUser(val user: RoomShareUser, var checked: Boolean = false)
