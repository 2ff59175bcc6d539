package app.notch

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/**
 * Lets a full-screen page draw into the display cutout (notch) area on the short edges; the page
 * itself then pads its top by the notch height.
 */
fun setupForNotch(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val params = activity.window.attributes
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        activity.window.attributes = params
    }
}
