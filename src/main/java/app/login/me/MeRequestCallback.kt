package app.login.me

import app.login.request.VendorLoginRequester
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.obvovik.app.feature.login.fragment.LoginFragment
import org.json.JSONObject

/**
 * The answer of the Facebook "me" request (id, name, email, gender, birthday) after a Facebook
 * sign-in: the app then signs in to its own server with the Facebook user id and access token, as
 * the Google branch of LoginFragment does with its account.
 */
class MeRequestCallback(
    private val fragment: LoginFragment,
    private val accessToken: AccessToken
) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        val thirdPartyId = obj?.optString("id")?.takeIf { it.isNotEmpty() } ?: accessToken.userId
        VendorLoginRequester.sendVendorLogin(
            fragment.requestTag,
            thirdPartyId,
            accessToken.token,
            "facebook",
            !fragment.isAddAccount,
            fragment.isAddAccount
        )
    }
}
