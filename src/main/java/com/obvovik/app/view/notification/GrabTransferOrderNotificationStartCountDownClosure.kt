/*
 * Runs a once-per-second countdown on the accept button of a grab-transfer dialog as a suspend
 * function object. It first cancels and awaits the previous countdown job, then rewrites the bold
 * button message with the remaining seconds each tick. At the end it restores the plain message
 * and clears the notification's countDownJob.
 */
package com.obvovik.app.view.notification

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import app.ui.binding.DialogGrabTransferOrderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class GrabTransferOrderNotificationStartCountDownClosure(
    private val oldJob: Job?,
    private val notification: GrabTransferOrderNotification,
    private val binding: DialogGrabTransferOrderBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waiting for the old job to finish keeps two loops from writing the same text view at
        // once.
        oldJob?.cancelAndJoin()

        val countDown = notification.event.countDown.duration
        //如果时间相差大就以倒计时为准
        val dueCount = (countDown / 1000L).toInt()
        val itemCount = (notification.remainingMillis() / 1000L).toInt()
        // Picks the smaller whole-second count. For example, a 10000 ms countdown with 7500 ms
        // remaining gives 7 ticks. Anything under 1000 ms gives zero ticks.
        val min = if (itemCount > dueCount) dueCount else itemCount
        repeat(min) {
            if (scope.isActive) {
                binding.chatNowText.text = SpannableStringBuilder().apply {
                    append(notification.event.acceptBtnMsg, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Counts down from min to 1, so 0 is never shown.
                    append("    ${min - it}", StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append("s")
                }.let {
                    SpannedString.valueOf(it)
                }

                delay(1000L)
            }
        }

        // When the scope is inactive, the last countdown text stays in place.
        if (scope.isActive) {
            binding.chatNowText.text = SpannableStringBuilder().apply {
                append(notification.event.acceptBtnMsg, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                SpannedString.valueOf(it)
            }
        }
        notification.countDownJob = null
    }
}
