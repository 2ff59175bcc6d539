/*
 * Starts user-related screens from an activity. One is a user page that receives the user, the
 * group id and the origin tag as extras; the other is a profile editor opened with no extras.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import app.navigation.UserNavigation
import com.obvovik.base.model.User
import com.obvovik.heyo.feature.user.UserActivity
import com.obvovik.app.feature.profile.activity.AmoUserProfileActivity
import java.io.Serializable

/**
 * 用户页面导航
 */
class UserNavigator : UserNavigation {
    // 启动用户页面
    override fun openUser(activity: Activity, user: User, tag: String?, groupId: String?) {
        // 跳转到用户页面
        val intent = Intent(activity, UserActivity::class.java)
        // If the user object is not Serializable, the safe cast yields null, so a null extra is
        // stored instead of the call failing.
        intent.putExtra("key_user", user as? Serializable)
        intent.putExtra("group_id", groupId)
        intent.putExtra("from", tag)
        activity.startActivity(intent)
    }

    // 启动资料编辑页面
    override fun openEditInfo(activity: Activity, user: User, from: String) {
        // The editor always edits the signed-in user; Router has already logged [from].
        activity.startActivity(Intent(activity, AmoUserProfileActivity::class.java))
    }
}
