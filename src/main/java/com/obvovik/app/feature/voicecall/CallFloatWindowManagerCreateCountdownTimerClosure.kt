/*
 * Tick callback that writes elapsed call time into the float window's time view, in whole seconds
 * since startMs, choosing minute-second or hour-minute-second formatting.
 */
package com.obvovik.app.feature.voicecall

import android.app.Activity
import android.os.SystemClock
import timeformat.TimeFormatter

internal class CallFloatWindowManagerCreateCountdownTimerClosure(
    private val startMs: Long,
    private val manager: CallFloatWindowManager,
    private val activity: Activity,
    private val hasPermission: Boolean
) :
    (Long) -> Unit {
    override fun invoke(aLong: Long) {
        // startMs must come from the elapsedRealtime clock; a difference of 125000 ms gives 125
        // seconds.
        val durationSeconds =
            (SystemClock.elapsedRealtime() - startMs) / 1000
        val holder = manager.floatViewHolder(activity, hasPermission)
        val tvTime = holder?.timeView
        if (durationSeconds < 3600000L) {
            tvTime?.text = TimeFormatter.formatMmSs(durationSeconds)
        } else {
            tvTime?.text = TimeFormatter.formatHhMmSs(durationSeconds)
        }
    }
}
