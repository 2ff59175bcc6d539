/*
 * Counts down in one-second ticks and writes the remaining whole seconds to a
 * WeekVipCountdownView. On finish it shows zero, then runs the optional callback.
 */
package ui

import android.os.CountDownTimer
import com.obvovik.app.feature.view.WeekVipCountdownView

class WeekVipCountdownTimer(
    millisInFuture: Long,
    @JvmField val countdownView: WeekVipCountdownView,
    @JvmField val onFinished: (() -> Unit)?
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms remaining shows as 2.
        val remainingSeconds = (millisUntilFinished / 1000).toInt()
        WeekVipCountdownView.updateRemainingTime(countdownView, remainingSeconds)
        countdownView.countdownValue = remainingSeconds
    }

    override fun onFinish() {
        WeekVipCountdownView.updateRemainingTime(countdownView, 0)
        onFinished?.invoke()
    }
}
