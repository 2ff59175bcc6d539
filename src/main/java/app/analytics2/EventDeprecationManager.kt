/*
 * Removes deprecated app events from an outgoing event list, using rules parsed from the fetched
 * app settings. loadDeprecatedRules reads the restrictive data setting as JSON. It puts each
 * flagged event name into deprecatedEvents and turns every other key into a rule with its
 * deprecated parameter names. removeDeprecatedEvents deletes matching events in place, but only
 * once enabled is true.
 */
package app.analytics2

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONObject
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.Utility

object EventDeprecationManager {

    /**
     * Gate for removeDeprecatedEvents; while false, the list passed in is returned untouched even
     * if rules are loaded.
     */
    @JvmField
    var enabled = false
    @JvmField
    val rules: ArrayList<DeprecatedRule> = ArrayList()
    @JvmField
    val deprecatedEvents: HashSet<String> = HashSet()

    @JvmStatic
    fun removeDeprecatedEvents(
            events: MutableList<AppEvent>
    ) {
        if (CrashShieldHandler.isObjectCrashing(EventDeprecationManager::class.java)) return

        try {
            if (!enabled) {
                return
            }

            // Removing through the iterator keeps the traversal valid: events A, B, C with B
            // deprecated leave A, C in the same list object.
            val iter: MutableIterator<AppEvent>? = events.iterator()
            while (iter?.hasNext() == true) {
                val event = iter.next()
                if (deprecatedEvents.contains(event.name)) {
                    iter.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, EventDeprecationManager::class.java)
        }
    }

    class DeprecatedRule(
            @JvmField var eventName: String,
            @JvmField var deprecateParams: List<String>
    ) {}

    @Synchronized
    fun loadDeprecatedRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) return

        try {
            val settings =
                    FetchedAppSettingsManager.queryAppSettings(
                            FacebookSdk.getApplicationId(), false) ?: return
            val rawRules = settings.restrictiveDataSetting
            // A null or empty setting leaves both collections as they were.
            if (rawRules != null && rawRules.length > 0) {
                val eventRuleMap = JSONObject(rawRules)
                // Only rules is cleared before reparsing; names already in deprecatedEvents stay
                // in the set.
                rules.clear()

                for (evtName in eventRuleMap.keys()) {
                    val ruleJSON = eventRuleMap!!.getJSONObject(evtName)
                    if (ruleJSON == null) {
                        continue
                    }
                    // A missing or false flag makes the key a parameter rule rather than a
                    // deprecated event.
                    if (ruleJSON.optBoolean("is_deprecated_event")
                    ) {
                        deprecatedEvents.add(evtName)
                    } else {
                        val deprecatedParamsJSONArray =
                                ruleJSON.optJSONArray(
                                        "deprecated_param"
                                )
                        val deprecatedParams = ArrayList<String>()
                        val deprecatedRule =
                                DeprecatedRule(evtName, deprecatedParams)
                        // Without a deprecated_param array, the rule keeps its empty parameter
                        // list.
                        if (deprecatedParamsJSONArray != null) {
                            deprecatedRule.deprecateParams = Utility.convertJSONArrayToList(deprecatedParamsJSONArray)
                        }
                        rules.add(deprecatedRule)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
