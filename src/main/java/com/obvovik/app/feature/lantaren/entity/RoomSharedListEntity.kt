/*
 * Wraps an optional list of share users, plus three string constants naming list kinds.
 */
package com.obvovik.app.feature.lantaren.entity

import androidx.annotation.Keep

@Keep
data class RoomSharedListEntity(
    val shareUsers: List<RoomShareUser>? = null
) {

    companion object {
        const val FRIENDS = "friends"
        const val FOLLOWERS = "followers"
        const val FOLLOWING = "following"
    }
}
