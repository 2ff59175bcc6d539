package app.lantaren.adapter

import com.obvovik.app.feature.lantaren.entity.RoomShareUser

interface ShareUserSource {
    val shareUsers: List<RoomShareUser>
    val shareCount: Int
    val isSelectAll: Boolean
    /**
     * Returns a Boolean whose meaning the signature does not fix.
     */
    fun selectAll(selected: Boolean): Boolean
    val isEnabled: Boolean
}
