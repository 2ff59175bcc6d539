/*
 * Runs the Facebook SDK ModelManager integrity-detection task on one text and turns its first
 * predicted label into a Boolean. Each step is wrapped by CrashShieldHandler, so failures are
 * recorded instead of thrown.
 */
package app.ml.detect

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.ml.ModelManager

/**
 * @ClassName IntegrityDetector
 */
object IntegrityDetector {

    public  var enabled = false

    public  var initialized = false

    fun detectIntegrity(text : String): Boolean {
        // Once CrashShieldHandler has marked this object as crashing, every call returns false
        // without running the model.
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            var isClean: String? = null
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // The model gets a 30-element all-zero feature array next to the text.
                    val dummyFeatures: FloatArray = FloatArray(30) { 0.0f }
                    val predictions = ModelManager.predict(
                        ModelManager.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(dummyFeatures),
                        arrayOf(text)
                    )

                    isClean = predictions?.get(0) ?: "none"
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t,this)
                }
            }
            return "none" != isClean
        }catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,this)
            return false
        }
    }

}
