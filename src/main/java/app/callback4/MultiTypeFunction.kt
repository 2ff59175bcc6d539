package app.callback4

import androidx.camera.core.ImageCapture
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.srain.cube.request.JsonData
import com.obvovik.app.event.room.RoomItem
import com.obvovik.heyo.event.VideoInfoDataEvent
import conversations.Conversation
import guard.FailureGuard
import handlers.ValueHandler
import holders.ValueHolder
import listeners.ItemCallback
import listeners.ItemListener
import listeners.ItemPredicate
import monitor.Monitor
import sources.ValueSource
import stream.Mapper
import switches.FeatureSwitch
import tracking.TrackingManager

/**
 * One class serves many callback interfaces; the constructor's kind picks the branch each method
 * takes, so an instance is only meaningful for the methods its kind is routed to.
 */
class MultiTypeFunction(@JvmField val kind: Int) :
    Mapper,
    ValueHandler,
    FeatureManager.u1b19u1b15u1b18u1b15u1b18u1b19_2,
    ItemListener,
    ItemPredicate,
    ItemCallback,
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
    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast only checks the type; the value is not used and this branch always
                // returns null.
                val b = o as Boolean?
                val captureDefaults = ImageCapture.ᬙᬘᬕᬙᬙᬙ
                null
            }
            5 -> {
                RoomItem.fromJson(o as JsonData)
            }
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
    override fun ᬙᬕᬘᬕᬘᬕ(z: Boolean) {
        when (kind) {
            2 -> {
                FacebookSdk.ᬘᬕᬘᬙᬘᬕ(z)
                return
            }
            3 -> {
                // A false value leaves tracking untouched; nothing here ever stops it.
                if (z) {
                    val manager = TrackingManager.INSTANCE
                    // Runs only while the guard has not blocked this class after an earlier failure.
                    if (!FailureGuard.isBlocked(TrackingManager::class.java)) {
                        // The flag is set before start, so a failing start still leaves enabled
                        // true while the guard records the failure.
                        try {
                            TrackingManager.enabled = true
                            manager.start()
                        } catch (e: Throwable) {
                            FailureGuard.handleFailure(e, TrackingManager::class.java)
                        }
                    }
                }
                return
            }
            else -> {
                val monitorInstance = Monitor.INSTANCE
                if (z) {
                    val featureSwitch = FeatureSwitch.INSTANCE
                    // Each write is skipped once the guard has blocked FeatureSwitch, so the flag
                    // can stay at its earlier value.
                    if (!FailureGuard.isBlocked(FeatureSwitch::class.java)) {
                        try {
                            FeatureSwitch.enabledFlag.set(true)
                        } catch (e: Throwable) {
                            FailureGuard.handleFailure(e, FeatureSwitch::class.java)
                        }
                    }
                } else {
                    val featureSwitch = FeatureSwitch.INSTANCE
                    if (!FailureGuard.isBlocked(FeatureSwitch::class.java)) {
                        try {
                            FeatureSwitch.enabledFlag.set(false)
                        } catch (e2: Throwable) {
                            FailureGuard.handleFailure(e2, FeatureSwitch::class.java)
                        }
                    }
                }
                return
            }
        }
    }

    override fun shouldSkip(o: Any?): Boolean {
        when (kind) {
            9 -> {
                // Kind 9 skips when the holder evaluates to false; a null result fails the Boolean
                // cast.
                return !(ValueHolder(o as ValueSource).evaluate() as Boolean)
            }
            else -> {
                // The comparison is case-sensitive, so only the exact type "GROUP" is skipped.
                return (o as Conversation).type.equals("GROUP")
            }
        }
    }

    /**
     * Ignores kind: every instance prints the stack trace of the throwable it receives.
     */
    override fun accept(o: Any?) {
        (o as Throwable).printStackTrace()
    }

    override fun ᬕᬘᬙᬘᬙ(data: JsonData?): Any? {
        return VideoInfoDataEvent.fromJson(data)
    }
}
