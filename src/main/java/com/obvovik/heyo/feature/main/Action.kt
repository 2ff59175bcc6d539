/*
 * Names five triggers as enum constants: user entries and system events.
 */
package com.obvovik.heyo.feature.main

enum class Action {
    USER_ENTER_FIRST,

    USER_ENTER_FROM_VIDEO_CALL,

    SYSTEM_VIDEO_ENDED,

    SYSTEM_PAGE_NOT_TOP,

    SYSTEM_RECEIVE_VIDEO_CALL
}
