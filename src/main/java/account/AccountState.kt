package account

import android.text.TextUtils
import app.support.UserSession
import app.util.AnalyticsManager

/**
 * Which server environment and mode the app runs in, and whether someone is signed in.
 * envKey ("dev", "test", "pre", anything else = release) and debugMode are set at start-up
 * (app.anim.EnvConfigStarter); inDevMode is switched by the server's "inDevMode" flag.
 */
object AccountState {

    @JvmField
    var envKey: String? = null

    @JvmField
    var debugMode: Boolean = false

    /** Set from the server's response ext data. */
    @JvmField
    var inDevMode: Boolean = false

    // ---- environment ----

    @JvmStatic fun getEnvTag(): String = envKey ?: ""
    @JvmStatic fun isDevEnv(): Boolean = "dev".equals(envKey, ignoreCase = true)
    @JvmStatic fun isTestEnv(): Boolean = "test".equals(envKey, ignoreCase = true) || "qa".equals(envKey, ignoreCase = true)
    @JvmStatic fun isPreEnv(): Boolean = "pre".equals(envKey, ignoreCase = true)
    @JvmStatic fun isReleaseEnv(): Boolean = !isDevEnv() && !isTestEnv() && !isPreEnv()
    @JvmStatic fun isProduction(): Boolean = isReleaseEnv()

    /** RTC app-id choice (BytedanceRtcManager): dev, QA and pre environments. */
    @JvmStatic fun isOneOnOneEnabled(): Boolean = isDevEnv()
    @JvmStatic fun isGroupAudioEnabled(): Boolean = isTestEnv()
    @JvmStatic fun isVideoEnabled(): Boolean = isPreEnv()

    /** A development build runs against the dev environment. */
    @JvmStatic fun isDevBuild(): Boolean = isDevEnv()

    /** True once start-up has set the environment. */
    @JvmStatic fun isInitialized(): Boolean = envKey != null

    // ---- developer mode: debug switch, a non-release environment, or the server's flag ----

    @JvmStatic fun isDevMode(): Boolean = debugMode || inDevMode || !isReleaseEnv()
    @JvmStatic fun isDevModeEnabled(): Boolean = isDevMode()
    @JvmStatic fun conversationModel(): Boolean = isDevMode()
    @JvmStatic fun currentId(): Boolean = isDevMode()
    @JvmStatic fun isDebug(): Boolean = isDevMode()
    @JvmStatic fun isDebugMode(): Boolean = isDevMode()
    @JvmStatic fun isDebugEnabled(): Boolean = isDevMode()
    @JvmStatic fun isDebugBuild(): Boolean = isDevMode()
    @JvmStatic fun checkEnabled(): Boolean = isDevMode()
    @JvmStatic fun isEnabled(): Boolean = isDevMode()
    @JvmStatic fun isActive(): Boolean = isDevMode()
    @JvmStatic fun isAdmin(): Boolean = isDevMode()

    @JvmStatic
    val isLogEnabled: Boolean
        get() = isDevMode()

    // ---- sign-in ----

    @JvmStatic fun isLoggedIn(): Boolean = UserSession.instance.isTokenValid
    @JvmStatic fun isLogin(): Boolean = isLoggedIn()

    /** A known user (uid kept) whose token is no longer valid. */
    @JvmStatic fun isGuest(): Boolean = !isLoggedIn() && !TextUtils.isEmpty(UserSession.instance.uid)

    /** The device id the test device ids are derived from. */
    @JvmStatic
    val deviceIdBase: String
        get() = AnalyticsManager.getInstance().deviceId
}
