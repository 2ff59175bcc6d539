/*
 * Reports login outcomes to analytics. A success sends a login_success_client event and, for the
 * actions login or register, a second event carrying the method. A failure sends loginFailed with
 * the type, message and the app's signing certificate SHA1 fingerprint, which is read from the
 * package manager when first needed and kept in SigningCertCache.
 */
package app.login.tracking

import android.content.pm.PackageManager
import app.audio.addString
import app.audio.createEvent
import app.config3.SigningCertCache
import app.engine.AppEngine
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object LoginTracker {
    @JvmStatic
    fun trackLoginSuccess(loginType: String, action: String) {
        val event = createEvent("login_success_client")
        event.addString("loginType", loginType)
        event.addString("action", action)
        event.track()
        // Any other action string sends only the first event.
        if (action == "login") {
            val loginEvent = createEvent("af_login")
            loginEvent.putString("af_login_method", loginType)
            loginEvent.send()
        } else if (action == "register") {
            val registerEvent = createEvent("af_complete_registration")
            registerEvent.putString("af_registration_method", loginType)
            registerEvent.send()
        }
    }

    @JvmStatic
    fun trackLoginFailed(loginType: String, errorMessage: String) {
        val event = createEvent("loginFailed")
        event.addString("loginType", loginType)
        event.addString("errorMessage", errorMessage)
        val application = AppEngine.getInstance().application
        // The signing certificate's SHA1 fingerprint is computed once and cached
        val sh1 = if (SigningCertCache.configValue != null && SigningCertCache.configValue!!
                .length > 0
        ) {
            // An empty cached value counts as missing and is recomputed.
            SigningCertCache.configValue
        } else {
            try {
                val packageInfo = application.packageManager
                    .getPackageInfo(application.packageName, PackageManager.GET_SIGNATURES)
                // Only the first signature is fingerprinted.
                val sigBytes = packageInfo.signatures[0].toByteArray()
                val messageDigest = MessageDigest.getInstance("SHA1")
                val digestBytes = messageDigest.digest(sigBytes)
                val sha1 = StringBuffer()
                for (byte in digestBytes) {
                    // Masking with 0xff turns a negative byte such as -1 into 255, giving FF
                    // rather than a sign-extended value.
                    val toUpperCase = Integer.toHexString(byte.toInt() and 0xff).uppercase()
                    // Single digits are padded, so 0x0A becomes 0A and every byte takes two
                    // characters.
                    if (toUpperCase.length == 1) {
                        sha1.append("0")
                    }
                    sha1.append(toUpperCase).append(":")
                }
                val info = sha1.toString()
                // Drops the trailing colon, so bytes AB and 0C give AB:0C.
                val configValue = info.substring(0, info.length - 1)
                SigningCertCache.configValue = configValue
                configValue
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }
        }
        event.addString("sh1", sh1)
        event.track()
    }
}
