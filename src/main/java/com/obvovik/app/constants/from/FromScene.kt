/*
 * Scenes a page can be opened from, each with a string value.
 */
package com.obvovik.app.constants.from

enum class FromScene(val value: String) {
    UNKNOWN("unknown"),
    // 应用内通知打开
    IN_APP_NOTIFICATION("in_app_notification")
}
