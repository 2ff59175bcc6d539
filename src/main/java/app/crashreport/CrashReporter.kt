/*
 * Records which objects have crashed while reporting is enabled, and forwards the exception to the
 * Facebook SDK's instrumentation when auto-logging is on.
 */
package app.crashreport

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    /**
     * Weak keys let a recorded object still be garbage collected, after which it drops out of the
     * set.
     */
    @JvmField
    val crashedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(exception: Throwable?, target: Any) {
        // Enabled starts false, so until it is set nothing is recorded and isCrashed stays false.
        if (!enabled) {
            return
        }
        crashedObjects.add(target)

        // The object is marked before this check, so it counts as crashed even when auto-logging
        // is off.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(exception)
            InstrumentData.Builder.build(exception, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isCrashed(target: Any): Boolean {
        return crashedObjects.contains(target)
    }

    @JvmField
    var enabled: Boolean = false
}
