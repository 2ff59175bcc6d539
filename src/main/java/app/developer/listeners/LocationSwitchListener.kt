package app.developer.listeners

import android.widget.CompoundButton
import app.ui.binding.ActivityDevelopBinding
import app.util2.ViewUtils
import com.obvovik.app.feature.developer.DevelopHelper

/**
 * Shows the county, latitude and longitude rows only while the location switch is on and hides
 * them when it is off, then saves the switch state under KEY_SWITCH_LOCATION; values already
 * entered are not cleared.
 */
class LocationSwitchListener(
    val view: ActivityDevelopBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        ViewUtils.setVisible(view.llCounty, isChecked)
        ViewUtils.setVisible(view.llLatitude, isChecked)
        ViewUtils.setVisible(view.llLongitude, isChecked)

        // 保存配置
        val helper = DevelopHelper
        helper.putBoolean2("KEY_SWITCH_LOCATION", isChecked)
    }
}
