package app.developer.listeners

import android.widget.CompoundButton
import android.widget.Toast
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.DevelopHelper

/**
 * Toggling the leak detection switch shows a toast, saves the new state under
 * KEY_SWITCH_LEAK_CANARY and restarts the app through the developer helper, so each toggle in
 * either direction triggers a restart.
 */
class LeakCanarySwitchListener(
    val activity: DevelopActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        Toast.makeText(activity, "小黄鸟配置修改成功，正在重启生效", Toast.LENGTH_SHORT).show()

        // 保存配置，并使配置生效
        val dh = DevelopHelper
        dh.putBoolean2("KEY_SWITCH_LEAK_CANARY", isChecked)
        dh.restartApp(activity)
    }
}
