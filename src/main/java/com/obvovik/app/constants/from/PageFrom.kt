/*
 * Each page source maps to a lowercase snake_case string in value.
 */
package com.obvovik.app.constants.from

// 页面来源
enum class PageFrom(val value: String) {
    UNKNOWN("unknown"),
    // 视频match历史
    VIDEO_MATCH_HISTORY("video_match_history"),
    // 视频通话dummy
    VIDEO_CALL_DUMMY("video_call_dummy")
}
