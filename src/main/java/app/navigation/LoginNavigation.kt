package app.navigation

import android.app.Activity

/** Goes on from the sign-in screen to the flavor's phone sign-in (app.navigation2.LoginNavigator). */
interface LoginNavigation {
    fun navigate(activity: Activity)
}
