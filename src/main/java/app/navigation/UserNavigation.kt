package app.navigation

import android.app.Activity
import com.obvovik.base.model.User

/** Opens the flavor's user page (app.navigation2.UserNavigator). */
interface UserNavigation {
    fun openUser(activity: Activity, user: User, tag: String?, groupId: String?)
}
