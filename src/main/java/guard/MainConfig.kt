package guard

/**
 * Switch of the main screen's bottom tabs: while isConfigIgnored is true the main controller
 * ignores tab taps and tab changes. Off unless something sets it.
 */
object MainConfig {
    @JvmStatic
    var isConfigIgnored = false
}
