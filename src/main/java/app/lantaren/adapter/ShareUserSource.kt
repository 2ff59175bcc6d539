/*
 * Contract for a provider of shareable room users, their count and select-all state.
 */
package app.lantaren.adapter

import com.obvovik.app.feature.lantaren.entity.RoomShareUser

interface ShareUserSource {
    val shareUsers: List<RoomShareUser>
    val shareCount: Int
    fun isSelectAll(): Boolean
    fun setSelectAll(checked: Boolean): Boolean
    fun isEnabled(): Boolean
}
