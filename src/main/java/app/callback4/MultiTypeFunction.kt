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
    JsonData.ObjectConverter {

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
     * Kind 0 has its own branch; every other kind treats the input as an Int and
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
            else -> {
                val integer = o as Int
                integer.toString()
            }
        }
    }

    /**
     * Kinds 2 and 3 do nothing; every other kind turns Facebook's codeless event binding on or off
     * with the flag.
     */
    override fun onCompleted(z: Boolean) {
        when (kind) {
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

    override fun convert(data: JsonData?): Any? {
        return VideoInFo(data!!)
    }
}
