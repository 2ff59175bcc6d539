package featureflags

/**
 * The switch that strips a chat's menu down (ChatMenuDialog hides report, AI recommendation and
 * custom quick reply while it is on). Nothing turns it on, so it stays off.
 */
object FeatureFlags {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
