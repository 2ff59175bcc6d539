/*
 * Detects an emulator from Build constants that emulators report. Detector has a private
 * constructor, so callers reach the one instance its companion holds through getInstance.
 */
package app.device

import android.content.Context
import android.os.Build

/**
 * Emulator check the registration analytics attach to "register_complete" (isEmulator): reads
 * the build properties emulators report (generic fingerprints, emulator models and hardware).
 */
object EmulatorCheck {

    /**
     * Only the companion can construct a Detector, so getInstance always returns the same object.
     */
    class Detector private constructor() {

        fun isEmulator(context: Context): Boolean {
            // Any single match returns true. For example, HARDWARE "ranchu" alone gives true,
            // while BRAND "generic" needs DEVICE to start with "generic" as well.
            return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.PRODUCT == "google_sdk" || Build.PRODUCT.startsWith("sdk")
        }

        companion object {
            private val instance = Detector()

            @JvmStatic
            fun getInstance(): Detector = instance
        }
    }
}
