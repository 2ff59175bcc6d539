package app.navigation

import android.app.Activity

/** Opens the flavor's settings screen (app.navigation2.SettingNavigator). */
interface SettingNavigation {
    fun openSettings(activity: Activity)
}
