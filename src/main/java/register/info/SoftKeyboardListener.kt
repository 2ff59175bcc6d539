/*
 * Estimates the soft keyboard height from the window's visible display frame on each layout pass.
 */
package register.info

import android.graphics.Rect
import android.view.ViewTreeObserver
import logging.LogUtil as Logs
import com.obvovik.app.feature.register.activity.RegisterInfoActivity

class SoftKeyboardListener (
    private val activity: RegisterInfoActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val activity = this.activity
        val rootRect = Rect()
        activity.window.decorView
            .getWindowVisibleDisplayFrame(rootRect)
        val currentDisplayHeight = rootRect.height()
        // A currentPage value of 0 means no baseline yet, so the first height is stored there.
        // Later, a different height gives baseline minus current; for example, 2000 minus 1200
        // stores 800 in callParams.
        if (activity.currentPage == 0)
            activity.currentPage = currentDisplayHeight
        else if (activity.currentPage != currentDisplayHeight) {
            RegisterInfoActivity.callParams = activity.currentPage -
                    currentDisplayHeight
            Logs.logD("height:",
                activity.currentPage - currentDisplayHeight, "SoftKeyboard height")
        }
    }
}
