package com.obvovik.app.feature.login.fragment

import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.obvovik.config.AppConfig

/**
 * Handles a click on Google sign-in. It sets the loading state, records "google" and builds
 * options that ask for an ID token, id, email and profile. It then starts the sign-in intent,
 * whose result returns to the fragment under googleSignInRequestCode.
 */
class LoginFragmentInitBindClosure4(private val fragment: LoginFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.setLoadingState(false)
        fragment.submitLoginAction("Google")
        fragment.loginType = "google"
        val build = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(AppConfig.googleSignIdToken()).requestId().requestEmail().requestProfile().build()
        fragment.activity?.let {
            GoogleSignIn.getClient(it, build).apply {
                // Signing out first clears any cached Google account, so the sign-in intent does
                // not silently reuse it.
                signOut()
            }.run {
                fragment.startActivityForResult(this.signInIntent, fragment.googleSignInRequestCode)
            }
        }
    }
}
