/*
 * Opens the registration-info screen from the given activity. It passes name, avatar and login
 * type as string extras under key_-prefixed keys, which the receiving screen must read by the same
 * names.
 */
package app.navigation2

import android.app.Activity
import android.content.Intent
import app.navigation.RegisterNavigation
import com.obvovik.heyo.feature.register.activity.RegisterInfoActivity

/**
 * 注册信息页面导航
 */
class RegisterInfoNavigator : RegisterNavigation {
    override fun openRegisterInfo(activity: Activity, name: String, avatar: String, loginType: String) {
        val intent = Intent(activity, RegisterInfoActivity::class.java)
        intent.putExtra("key_name", name)
        intent.putExtra("key_avatar", avatar)
        intent.putExtra("key_login_type", loginType)
        activity.startActivity(intent)
    }
}
