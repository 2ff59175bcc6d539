/*
 * Routes in-app notifications through one buffered channel per NotificationPriority, and each
 * channel is drained by its own NotificationFlowCollector. AppNotificationHelper registers
 * channels for both priorities at init. sendNotification then finds the channel by the
 * notification's priority, flags that priority in visibilityMap and enqueues the notification. The
 * top-level registerNotificationFlow collects a channel the caller supplies instead, skips
 * consecutive equal notifications, and hands each one to a new collector for the given track.
 */
package com.obvovik.app.feature.chat.util.notification

import app.chat.popup.InAppNotificationView
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.util.extension.launchIOWithHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow


suspend fun registerNotificationFlow(
    newChannel: Channel<InAppNotificationView>,
    track: NotificationPriority
) {
    newChannel
        .receiveAsFlow()
        .distinctUntilChanged()
        .collect {
            NotificationFlowCollector(track).emit(it)
        }
}

object AppNotificationHelper : CoroutineScope {

    private val scope = MainScope()

    private val activeFlows =
        mutableMapOf<NotificationPriority, Channel<InAppNotificationView>>()

    var visibilityMap: MutableMap<NotificationPriority, Boolean> = mutableMapOf()

    /**
     * Both subtypes of the sealed NotificationPriority are registered here, so every priority has
     * a channel before the first send.
     */
    init {
        registerNotificationFlow(NotificationPriority.DefaultPriority)
        registerNotificationFlow(NotificationPriority.HighPriority)
    }

    /**
     * Sets the flag of this notification's track, which ends the notification currently shown on it
     */
    fun InAppNotificationView.markShown() {
        visibilityMap[getNotification()] = true
    }

    /**
     * send notification
     */
    fun sendNotification(notification: InAppNotificationView) {
        val priority = notification.getNotification()
        visibilityMap[priority] = true

        // With capacity 10 and DROP_OLDEST, trySend does not fail on a full buffer: an eleventh
        // pending notification pushes out the oldest. A priority with no channel is skipped by ?.
        // but is still logged.
        activeFlows[priority]?.trySend(notification)
        AnalyticsLogger.log("in-app-notify", "notification send -> $notification")
    }

    /**
     * register notification flow
     */
    fun registerNotificationFlow(priority: NotificationPriority) {
        // Cancelling the old channel first ends its collector, so re-registering a priority leaves
        // a single live channel for it.
        activeFlows[priority]?.cancel()
        val channel = Channel<InAppNotificationView>(10, BufferOverflow.DROP_OLDEST)
        activeFlows[priority] = channel

        launchIOWithHandler {
            channel.receiveAsFlow().collect(NotificationFlowCollector(priority))
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

}
