package app.setting.events

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.obvovik.app.feature.setting.activity.DeleteAccountReasonActivity

/**
 * Tracks the soft keyboard of the delete-account reason screen from the window's visible frame:
 * when the visible height shrinks the difference is the keyboard height, when it grows back the
 * keyboard is gone (height 0).
 */
class KeyboardLayoutListener(private val activity: DeleteAccountReasonActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val frame = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        val visibleHeight = frame.height()
        val last = activity.lastVisibleHeight
        if (last != 0 && visibleHeight != last) {
            activity.keyboardHeight = if (visibleHeight < last) last - visibleHeight else 0
        }
        activity.lastVisibleHeight = visibleHeight
    }
}
