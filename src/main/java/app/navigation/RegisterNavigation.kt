package app.navigation

import android.app.Activity

/** Opens the flavor's registration screen (app.navigation2.RegisterInfoNavigator). */
interface RegisterNavigation {
    fun openRegisterInfo(activity: Activity, name: String, avatar: String, loginType: String)
}
