/*
 * A long press opens the develop screen through Router, and returning true consumes the press.
 */
package listeners

import android.view.View
import com.obvovik.app.feature.setting.activity.SettingActivity
import com.obvovik.app.router.Router

class DevelopOpenListener(private val activity: SettingActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        Router.instance.openDevelop(activity)
        return true
    }
}
