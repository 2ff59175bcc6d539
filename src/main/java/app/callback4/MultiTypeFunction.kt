package app.callback4

import androidx.camera.core.ImageCapture
import app.entity.Conversation
import app.function.ApplyFunction
import app.function.ValuePredicate
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FeatureManager
import com.srain.cube.request.JsonData
import com.obvovik.heyo.event.VideoInFo
import io.reactivex.functions.Consumer

/**
 * One class serves many callback interfaces; the constructor's kind picks the branch each method
 * takes, so an instance is only meaningful for the methods its kind is routed to.
 */
class MultiTypeFunction(@JvmField val kind: Int) :
    ApplyFunction<Any, Any?>,
    Consumer<Any>,
    FeatureManager.Callback,
    ValuePredicate<Any?>,
    JsonData.u1b19u1b15u1b18u1b15u1b18u1b19_2 {

    // Shared instances; [kind] selects what each callback method does.
    companion object {
        @JvmField val BOOLEAN_TO_NULL: MultiTypeFunction = MultiTypeFunction(0)
        @JvmField val AUTO_LOG_ENABLE: MultiTypeFunction = MultiTypeFunction(2)
        @JvmField val CACHE_SWITCH: MultiTypeFunction = MultiTypeFunction(3)
        @JvmField val GROUP_SWITCH: MultiTypeFunction = MultiTypeFunction(4)
        @JvmField val ROOM_ITEM_MAP: MultiTypeFunction = MultiTypeFunction(5)
        @JvmField val STRING_FORMAT: MultiTypeFunction = MultiTypeFunction(6)
        @JvmField val VIDEO_INFO: MultiTypeFunction = MultiTypeFunction(7)
        @JvmField val GROUP_FILTER: MultiTypeFunction = MultiTypeFunction(8)
        @JvmField val GROUP_CHECK: MultiTypeFunction = MultiTypeFunction(9)
        @JvmField val ERROR_PRINTER: MultiTypeFunction = MultiTypeFunction(10)
        @JvmField val VIDEO_EVENT: MultiTypeFunction = MultiTypeFunction(11)
    }

    /**
     * Kinds 0 and 5 have their own branches; every other kind treats the input as an Int and
     * returns its decimal text, so a non-Int input throws ClassCastException.
     */
    override fun apply(o: Any): Any? {
        return when (kind) {
            0 -> {
                // The cast only checks the type; the value is not used and this branch always
                // returns null.
                val b = o as Boolean?
                val captureDefaults = ImageCapture.DEFAULT_CONFIG
                null
            }
            // Kind 5 (a room list item) names a factory RoomItem does not have (its index is not known
            // here), and nothing builds it.
            else -> {
                val integer = o as Int
                integer.toString()
            }
        }
    }

    /**
     * Kind 2 forwards the flag, kind 3 acts only on true, and every other kind writes the flag
     * into FeatureSwitch.
     */
    override fun onCompleted(z: Boolean) {
        when (kind) {
            // Kinds 2 (a FacebookSdk private flag) and 3 (an app-events manager start) were Facebook SDK
            // feature lambdas over its private members; the served SDK runs its own copies.
            2, 3 -> {
                return
            }
            else -> {
                // Facebook's codeless event binding switch (ActivityLifecycleTracker's feature check).
                if (z) {
                    CodelessManager.enable()
                } else {
                    CodelessManager.disable()
                }
                return
            }
        }
    }

    override fun test(o: Any?): Boolean {
        when (kind) {
            // Kind 9 (skipping when a value holder evaluates to false) names holder and source types the
            // tree does not have, and nothing builds it.
            else -> {
                // The comparison is case-sensitive, so only the exact type "GROUP" is skipped.
                return (o as Conversation).type.equals("GROUP")
            }
        }
    }

    /**
     * Ignores kind: every instance prints the stack trace of the throwable it receives.
     */
    override fun accept(o: Any) {
        (o as Throwable).printStackTrace()
    }

    override fun ᬕᬘᬙᬘᬙ(data: JsonData?): Any? {
        return VideoInFo(data!!)
    }
}
