package app.ui.layout

import android.view.ViewTreeObserver
import com.obvovik.heyo.feature.register.activity.RegisterInfoActivity

// Type 0 holds a callback to run; any other type holds a RegisterInfoActivity.
class RegisterInfoLayoutListener(private val target: Any?, private val type: Int): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The cast must match the type, or it throws ClassCastException.
        when (type) {
            0 -> {
                (target as Function0<*>).invoke()
            }
            else -> {
                val activity = target as RegisterInfoActivity
                // Hands the layout pass on to the activity's keyboard layout listener.
                activity.keyboardLayoutListener.onGlobalLayout()
            }
        }
    }
}
