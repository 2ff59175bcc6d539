/*
 * Forwards each touch on the view to the fragment's optional down and up callbacks and consumes
 * every event.
 */
package app.beauty.manager

import android.view.MotionEvent
import android.view.View
import com.galravan.ui.ext.extension.ui.BeautyPanelFragment

class BeautyPanelTouchListener(
    val fragment: BeautyPanelFragment
) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val panel = this.fragment
        when (motionEvent.getAction()) {
            0 -> {
                val onDown = panel.onTouchDown
                if (onDown != null) {
                    onDown.invoke()
                }
            }

            // Action 1 is ACTION_UP and 3 is ACTION_CANCEL, so a cancelled gesture also fires
            // onTouchUp and the panel never stays stuck in the pressed state.
            1, 3 -> {
                val onUp = panel.onTouchUp
                if (onUp != null) {
                    onUp.invoke()
                }
            }

            else -> {}
        }

        return true
    }
}
