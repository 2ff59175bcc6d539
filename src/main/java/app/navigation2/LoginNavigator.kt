/*
 * Implements LoginNavigation by starting the phone sign-in activity on top of the calling
 * activity.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import app.navigation.LoginNavigation
import com.obvovik.app.feature.login.activity.LoginCellphoneActivity

/**
 * 手机号登录页面导航
 */
class LoginNavigator : LoginNavigation {
    /**
     * The explicit intent carries no extras or flags, since an Activity context needs no new-task
     * flag.
     */
    override fun navigate(activity: Activity) {
        activity.startActivity(Intent(activity, LoginCellphoneActivity::class.java))
    }
}
