package app.navigation

/**
 * The flavor's screens as the shared module reaches them: com.obvovik.heyo.Application sets each
 * navigator in attachBaseContext, before any component reads them.
 */
object AppNavigator {
    @JvmStatic lateinit var registerNavigator: RegisterNavigation
    @JvmStatic lateinit var loginNavigator: LoginNavigation
    @JvmStatic var settingNavigator: SettingNavigation? = null
    @JvmStatic var userNavigator: UserNavigation? = null
    @JvmStatic lateinit var mainNavigator: MainNavigation
}
