/*
 * Closed set of notification tracks, each with its own channel and collector.
 */
package com.obvovik.app.feature.chat.util.notification

sealed interface NotificationPriority {
    data object HighPriority : NotificationPriority
    data object DefaultPriority : NotificationPriority
}
