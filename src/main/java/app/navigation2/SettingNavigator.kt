/*
 * Starts the settings screen from the given activity with a plain intent that carries no extras.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import app.navigation.SettingNavigation
import com.obvovik.heyo.feature.setting.CupiSettingActivity

/**
 * 设置页面导航
 */
class SettingNavigator : SettingNavigation {
    // 启动设置页面
    override fun openSettings(activity: Activity) {
        // 跳转到设置页面
        val intent = Intent(activity, CupiSettingActivity::class.java)
        activity.startActivity(intent)
    }
}
