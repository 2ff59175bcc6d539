package com.obvovik.app.feature.login.fragment

import android.view.View
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.internal.FragmentWrapper

/**
 * Handles a click on Facebook login by recording "facebook" and asking LoginManager for the read
 * permissions openid, email and public_profile. The fragment is wrapped so the login result is
 * delivered to it. A publish-type permission in the list throws FacebookException before logIn
 * runs.
 */
class LoginFragmentInitBindClosure5(private val fragment: LoginFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.submitLoginAction("Facebook")
        fragment.loginType = "facebook"
        LoginManager.getInstance().apply {
            val permissions = listOf("openid", "email", "public_profile")
            val fragmentWrapper = FragmentWrapper(fragment)
            // A read-only login must not ask for publish or manage permissions
            for (permission in permissions) {
                if (LoginManager.isPublishPermission(permission)) {
                    throw FacebookException("Cannot pass a publish or manage permission ($permission) to a request for read authorization")
                }
            }
            logIn(fragmentWrapper, permissions)
        }
    }
}
