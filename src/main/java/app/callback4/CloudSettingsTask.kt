package app.callback4

import androidx.camera.core.ImageCapture
import app.deeplink.DeepLinkRouter
import app.engine.AppEngine
import app.feedback.item.ItemFactory
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.internal.FeatureManager
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The constructor's kind picks the branch taken in apply and convert; the other methods behave the
 * same for every kind.
 */
class CloudSettingsTask(@JvmField val kind: Int) :
    Function<Any, Any?>,
    Consumer<Any>,
    FeatureManager.Callback,
    JsonData.ObjectConverter {

    // Shared instances; [kind] selects what apply and convert return.
    companion object {
        @JvmField val SETTINGS_READER: CloudSettingsTask = CloudSettingsTask(0)
        @JvmField val CLOUD_BRIDGE: CloudSettingsTask = CloudSettingsTask(1)
        @JvmField val SETTINGS_PARSER: CloudSettingsTask = CloudSettingsTask(2)
        @JvmField val SETTINGS_LOGGER: CloudSettingsTask = CloudSettingsTask(3)
        @JvmField val SETTINGS_ITEM: CloudSettingsTask = CloudSettingsTask(4)
        @JvmField val SETTINGS_TEXT: CloudSettingsTask = CloudSettingsTask(5)
        @JvmField val SETTINGS_GIFT: CloudSettingsTask = CloudSettingsTask(6)
        @JvmField val SETTINGS_OPTION: CloudSettingsTask = CloudSettingsTask(7)
        @JvmField val SETTINGS_FEEDBACK: CloudSettingsTask = CloudSettingsTask(8)
        @JvmField val SETTINGS_COUNTRY: CloudSettingsTask = CloudSettingsTask(9)
        @JvmField val SETTINGS_USER: CloudSettingsTask = CloudSettingsTask(10)
        @JvmField val FETCH_CLOUD_SETTINGS: CloudSettingsTask = CloudSettingsTask(11)
        @JvmField val SETTINGS_ROOM: CloudSettingsTask = CloudSettingsTask(12)
        @JvmField val SETTINGS_SERVER: CloudSettingsTask = CloudSettingsTask(13)
    }

    /**
     * The link is dropped when no activity is current; it is not queued for later.
     */
    override fun accept(o: Any) {
        val s = o as String
        val activity = AppEngine.getInstance().activity
        if (activity != null) {
            DeepLinkRouter.instance.route(activity, s)
        }
    }

    /**
     * Kinds 0, 5 and 8 have their own branches; every other kind returns null.
     */
    override fun apply(o: Any): Any? {
        when (kind) {
            0 -> {
                // Only touches a static field of ImageCapture.
                val captureDefaults = ImageCapture.DEFAULT_CONFIG
                return null
            }
            5 -> {
                return ItemFactory.create(o as JsonData)
            }
            8 -> {
                return countrycode.CountryCodeList.messages.indexOf(o)
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Kinds 9 and 11 assert non-null data and throw on null; every other kind returns null.
     */
    override fun convert(data: JsonData?): Any? {
        return when (kind) {
            9 -> {
                FeedbackOption(data!!)
            }
            11 -> {
                // The gift is built with a fixed first argument of 0.
                NormalGift(0, data!!)
            }
            else -> null
        }
    }

    /**
     * Runs only when the flag is true; a false value sends no request. Facebook's cloud bridge
     * start: AppEventsCAPIManager.enable loads the app's cloudbridge_settings through a Graph request.
     */
    override fun onCompleted(z: Boolean) {
        if (z) {
            AppEventsCAPIManager.enable()
        }
    }
}
