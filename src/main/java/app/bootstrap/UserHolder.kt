package app.bootstrap

import com.obvovik.app.event.login.DefaultUserInfo

/**
 * The user the server knows from a sign-in that has no profile yet (name, sex, birthday from the
 * third-party or cellphone login); the registration wizard fills its first pages from it.
 */
object UserHolder {
    @JvmField
    var defaultUserInfo: DefaultUserInfo? = null
}
