/*
 * Room roles ranked by level, where a lower level is a higher rank; the is* checks compare levels,
 * not enum identity.
 */
package com.obvovik.app.feature.lantaren.entity

/**
 * 直播间角色
 */
enum class RoomRole(val roleName: String, val level: Int) {
    OWNER("owner", 0),
    ADMINISTRATOR("administrator", 1),
    MEMBER("member", 2),
    NONE("unknown", Integer.MAX_VALUE);

    val isOwner: Boolean
        get() = level == OWNER.level

    val isAdministrator: Boolean
        get() = level == ADMINISTRATOR.level

    val isMember: Boolean
        get() = level == MEMBER.level

    /**
     * True for OWNER (0) and ADMINISTRATOR (1); NONE's MAX_VALUE fails it.
     */
    val isManager: Boolean
        get() = level <= ADMINISTRATOR.level

    companion object
}
