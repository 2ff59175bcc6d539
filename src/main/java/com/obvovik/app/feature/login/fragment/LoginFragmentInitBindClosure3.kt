/*
 * Handles a click on the phone login option by recording "phone" on the fragment and then opening
 * the phone login flow. Normal login goes through the app's login navigator, while adding an
 * account starts LoginCellphoneActivity with the add-account extra.
 */
package com.obvovik.app.feature.login.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.obvovik.app.feature.login.activity.LoginCellphoneActivity
import app.navigation.AppNavigator

class LoginFragmentInitBindClosure3(private val fragment: LoginFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.submitLoginAction("phone")
        fragment.loginType = "phone"
        if (!fragment.isAddAccount) {
            // With no activity it returns here, but loginType has already been set.
            AppNavigator.loginNavigator.navigate(fragment.activity ?: return)
        } else {
            val activity: Activity = fragment.activity ?: return
            val intent = Intent(activity, LoginCellphoneActivity::class.java)
            intent.putExtra("key_login_for_add_account", true)
            activity.startActivity(intent)
        }
    }
}
