package com.obvovik.app.feature.chat.util.notification

import app.chat.popup.InAppNotificationView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Suspends until the channel is closed or the calling coroutine is cancelled, so launch it in a
 * scope that owns the channel's lifetime.
 */
suspend fun registerNotificationFlow(
    newChannel: Channel<InAppNotificationView>,
    track: NotificationPriority
) {
    newChannel
        .receiveAsFlow()
        .distinctUntilChanged()
        .collect {
            emitNotification(it, track)
        }
}
