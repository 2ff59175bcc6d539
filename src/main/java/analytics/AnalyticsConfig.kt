package analytics

/**
 * The analytics settings of the process, one instance for all; BaseAppCompatActivity fetches it
 * while it records a lifecycle event.
 */
class AnalyticsConfig private constructor() {

    companion object {
        @Volatile
        private var instance: AnalyticsConfig? = null

        @JvmStatic
        fun getInstance(): AnalyticsConfig =
            instance ?: synchronized(this) { instance ?: AnalyticsConfig().also { instance = it } }
    }
}
