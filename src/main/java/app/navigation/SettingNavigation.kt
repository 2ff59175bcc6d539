package app.navigation

import android.app.Activity

/** Opens the flavor's settings screen (app.navigation2.SettingNavigator). */
interface SettingNavigation {
    fun openSettings(activity: Activity)

    /** Opens the flavor's own-profile entry (Router.openProfileEntry, from the mine page). */
    fun openProfileEntry(activity: Activity)
}
