package app.callback4

import androidx.camera.core.ImageCapture
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.netease.nimlib.d.c.i.i
import com.netease.nimlib.push.packet.b.c
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.feedback.message.FeedbackMessageSubmitEvent
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.app.feature.conuntrycode.view.CountryCodeButton
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import countries.CountryRepository
import countrycode.CountryEntry
import entries.JsonEntry
import errors.ThrowableFormatter
import handlers.ValueHandler
import items.JsonItem
import lifecycle.ActivityTracker
import listeners.ItemListener
import logs.BehaviorLogger
import models.ListModel
import navigation.LinkRouter
import org.json.JSONException
import settings.CloudSettingsCallback
import stream.Mapper
import transforms.ValueTransformer
import viewmodels.ListItemViewModel

/**
 * The constructor's kind picks the branch taken in apply and ᬕᬘᬙᬘᬙ; the other methods behave the
 * same for every kind.
 */
class CloudSettingsTask(@JvmField val kind: Int) :
    Mapper,
    ValueHandler,
    FacebookSdk.u1b19u1b15u1b18u1b15u1b18u1b19_2,
    FeatureManager.u1b19u1b15u1b18u1b15u1b18u1b19_2,
    e.a,
    ItemListener,
    ValueTransformer,
    JsonData.u1b19u1b15u1b18u1b15u1b18u1b19_2 {

    // Shared instances; [kind] selects what apply and ᬕᬘᬙᬘᬙ return.
    companion object {
        @JvmField val SETTINGS_READER: CloudSettingsTask = CloudSettingsTask(0)
        @JvmField val SETTINGS_FETCHER: CloudSettingsTask = CloudSettingsTask(1)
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
    override fun accept(o: Any?) {
        val s = o as String
        val activity = ActivityTracker.getInstance().currentActivity()
        if (activity != null) {
            LinkRouter.INSTANCE.open(activity, s)
        }
    }

    /**
     * Kinds 0, 5, 6, 8 and 10 have their own branches; every other kind expects a ListModel, and
     * any other input throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            0 -> {
                val cameraValue = o as androidx.camera.core.impl.u1b19u1b15u1b18u1b15u1b18u1b15_2?
                val captureDefaults = ImageCapture.ᬙᬘᬕᬙᬙᬙ
                return null
            }
            5 -> {
                return FeedbackMessageSubmitEvent.fromJson(o as JsonData)
            }
            6 -> {
                return BaseUserInfoEvent.fromJson(o as JsonData)
            }
            8 -> {
                val entry = o as CountryEntry?
                val defaultIndex = CountryCodeButton.defaultIndex
                // Returns -1 when the entry, or a null entry, is not in the repository list.
                return CountryRepository.shared.entries.indexOf(entry)
            }
            10 -> {
                return JsonItem(o as JsonData)
            }
            else -> {
                val model = o as ListModel
                return ListItemViewModel(model)
            }
        }
    }

    /**
     * Kinds 11 and the default assert non-null data and throw on null; only kind 9 passes null
     * through.
     */
    override fun ᬕᬘᬙᬘᬙ(data: JsonData?): Any? {
        return when (kind) {
            9 -> {
                FeedbackOption.fromJson(data)
            }
            11 -> {
                // The gift is built with a fixed first argument of 0.
                NormalGift(0, data!!)
            }
            else -> {
                JsonEntry(data!!)
            }
        }
    }

    /**
     * Runs only when the flag is true; a false value sends no request.
     */
    override fun ᬙᬕᬘᬕᬘᬕ(z: Boolean) {
        if (z) {
            // Loads this app's cloud bridge settings through a Graph API request.
            try {
                val settingsCallback = CloudSettingsCallback.INSTANCE
                // The path joins the application id with the settings edge; the request is a GET
                // with no extra parameters, and the callback receives the result.
                val graphRequest = GraphRequest(
                    null,
                    "${FacebookSdk.getApplicationId()}/cloudbridge_settings",
                    null,
                    HttpMethod.GET,
                    settingsCallback
                )
                // The request is logged before it is sent, so it appears in the log even if
                // sending fails.
                BehaviorLogger.INSTANCE.log(
                    LoggingBehavior.APP_EVENTS,
                    "\u1b19\u1b15\u1b19\u1b19\u1b15.\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18",
                    " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                    graphRequest
                )
                graphRequest.ᬕᬘᬙᬘᬘ()
            } catch (e1: JSONException) {
                BehaviorLogger.INSTANCE.log(
                    LoggingBehavior.APP_EVENTS,
                    "\u1b19\u1b15\u1b19\u1b19\u1b15.\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18",
                    " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                    ThrowableFormatter.format(e1)
                )
            }
        }
    }

    override fun transform(o: Any?): Any? {
        return i.ᬙᬕᬘᬕᬘᬙ(o as c?)
    }
}
