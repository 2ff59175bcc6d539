package app.user

import android.view.MotionEvent
import android.view.View
import app.util2.ViewUtils
import com.obvovik.heyo.feature.user.UserActivity

// Hides the guide on its first touch and stops listening afterwards.
class GuideTouchListener(@JvmField val activity: UserActivity) : View.OnTouchListener {
    /**
     * Returning false leaves the touch unconsumed, so it still reaches the views underneath.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        ViewUtils.hide(activity.viewBinding.llPpvGuide)
        // Detaching the listener makes the hide happen on the first touch only.
        activity.viewBinding.llPpvGuide.setOnTouchListener(null)
        return false
    }
}
