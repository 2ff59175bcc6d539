/*
 * Handles the three outcomes of a Facebook login. Success sends an asynchronous Graph "me"
 * request, and MeRequestCallback gets the fragment and the access token to handle the reply.
 * Cancel clears the web cookies. An error is shown and tracked, and an authorization error also
 * logs out any current token.
 */
package app.login.listener

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.facebook.FacebookCallback
import app.engine.ToastHelper
import app.login.me.MeRequestCallback
import app.login.tracking.LoginTracker
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.obvovik.app.feature.login.fragment.LoginFragment

class FacebookLoginCallback(private val fragment: LoginFragment) :
    FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken

        fragment.showLoading(false)

        // Request info
        val request = GraphRequest.newMeRequest(
            result.accessToken,
            MeRequestCallback(
                fragment,
                accessToken
            )
        )
        val bundle = Bundle()
        // The comma-separated fields value limits the profile data that the me request asks for.
        bundle.putString("fields", "id,name,email,gender,birthday")
        request.parameters = bundle
        request.executeAsync()
    }

    override fun onCancel() {
        // Clear the cookie if user cancel activity
        CookieSyncManager.createInstance(fragment.activity)
        // The cookie sync manager is created before the cookies are removed so that getInstance
        // and sync have an instance to work on.
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.getInstance().sync()
    }

    override fun onError(error: FacebookException) {
        ToastHelper.getInstance().show(error.message, true)
        // The tracked reason uses message and falls back to localizedMessage when message is null.
        var errorMessage = error.message
        if (null == errorMessage) {
            errorMessage = error.localizedMessage
        }
        LoginTracker.trackLoginFailed("facebook", errorMessage!!)

        // Only authorization failures reach the logout, and it runs only when a current access
        // token exists.
        if (error is FacebookAuthorizationException) {
            val accessToken = AccessToken.getCurrentAccessToken()
            if (null != accessToken) {
                LoginManager.getInstance().logOut()
            }
        }
    }
}
