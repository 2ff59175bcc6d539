/*
 * Long-pressing the bound view in the settings activity opens the develop screen through the
 * router and consumes the event by returning true.
 */
package app.settings

import android.view.View
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.setting.CupiSettingActivity

class SettingLongClickListener(private val activity: CupiSettingActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        Router.getInstance().openDevelop(activity)
        return true
    }
}
