package tracking

import com.android.billingclient.api.AnalyticsLogger
import com.appsflyer.AppsFlyerConversionListener

/**
 * AppsFlyer's attribution callbacks (registered at start by the sync ThirdPartySdkInitializer):
 * the install conversion data and deep-link attribution are logged; failures are logged as errors.
 */
class AppsFlyerListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        AnalyticsLogger.d("AppsFlyer", "conversion data: %s", data)
    }

    override fun onConversionDataFail(error: String?) {
        AnalyticsLogger.error("AppsFlyer", "conversion data failed: %s", error)
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        AnalyticsLogger.d("AppsFlyer", "app open attribution: %s", data)
    }

    override fun onAttributionFailure(error: String?) {
        AnalyticsLogger.error("AppsFlyer", "attribution failed: %s", error)
    }
}
