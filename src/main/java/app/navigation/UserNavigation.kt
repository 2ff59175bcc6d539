package app.navigation

import android.app.Activity
import com.obvovik.base.model.User

/** Opens the flavor's user page (app.navigation2.UserNavigator). */
interface UserNavigation {
    fun openUser(activity: Activity, user: User, tag: String?, groupId: String?)

    /** Opens the flavor's profile editor for [user] (Router.openEditInfo); [from] names the entry point. */
    fun openEditInfo(activity: Activity, user: User, from: String)
}
