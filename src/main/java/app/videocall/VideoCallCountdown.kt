/*
 * Counts down on the dummy call dialog and shows the seconds left in its title, then releases the
 * video and closes the dialog.
 */
package app.videocall

import app.timer.CountDownTimer2
import app.ui.binding.DummyVideoCallBinding
import com.obvovik.app.event.videocall.DummyVideoCallJsonEvent
import com.obvovik.heyo.feature.videocall.DummyVideoCallDialog

class VideoCallCountdown constructor(
    @JvmField val holder: DummyVideoCallBinding,
    @JvmField val event: DummyVideoCallJsonEvent,
    @JvmField val dialog: DummyVideoCallDialog,
    millisInFuture: Long,
) : CountDownTimer2(millisInFuture) {
    override fun onTick(millisUntilFinished: Long) {
        // Adds one so the seconds round up: 2500 ms left shows 3s, and 999 ms shows 1s.
        holder.titleText.text =
            event.title + "（" + (millisUntilFinished / 1000 + 1) + "s）"
    }

    override fun onFinish() {
        holder.videoView.release()
        dialog.dismiss()
    }
}
