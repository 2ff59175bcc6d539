/*
 * On each global layout pass, reads the activity's layoutListener field into a local and does
 * nothing else with it.
 */
package register.info

import android.view.ViewTreeObserver
import com.obvovik.app.feature.register.activity.RegisterInfoActivity

class RegisterLayoutListener(
    private val activity: RegisterInfoActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val activity = this.activity
        val listener = activity.layoutListener
    }
}
