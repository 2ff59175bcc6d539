package featureflags

/**
 * The switch that strips a chat's menu down (ChatMenuDialog hides report, AI recommendation and
 * custom quick reply while it is on). No file of the tree turns it on; it stays off until one does.
 */
object FeatureFlags {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
