/*
 * Shared static helpers for URL decoding, quiet closing, turning a numeric language code into a
 * Locale, reflective messaging into a Unity player and a finite-number check, plus start-up
 * configuration strings. An instance serves as the job-queue logger. Every logging call first
 * checks the account debug flag through isDebugEnabled and drops the message when that flag is
 * off.
 */
package util

import android.util.Log
import com.android.billingclient.api.AppLog
import account.AccountState
import com.birbit.android.jobqueue.log.CustomLogger
import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

class AppUtils : CustomLogger {
    companion object {
        @JvmField var cachedText: String? = null
        @JvmField var cachedLabel: String? = null
        @JvmField var cachedKey: String? = null
        @JvmField var cachedTag: String? = null
        @JvmField var cachedValue: String? = null
        @JvmField var cachedName: String? = null
        @JvmField var cachedTitle: String? = null

        /**
         * Filled on the first sendUnityMessage call and reused afterwards. If the lookup fails it
         * stays null, so the next call tries again.
         */
        @JvmField var unityPlayerClass: Class<*>? = null

        /** Start-up values (app.anim.EnvConfigStarter.start): the API host and the IM (NIM) keys per environment. */
        @JvmField var apiHost: String = ""
        @JvmField var preMsgEnv: String = ""
        @JvmField var prodMsgEnv: String = ""
        @JvmField var devAppKey: String = ""
        @JvmField var testAppKey: String = ""
        @JvmField var preAppKey: String = ""
        @JvmField var defaultAppKey: String = ""

        /** Whether the app's low-level logging (job queue, OSS) is on: follows the account debug flag. */
        @JvmStatic
        fun isLoggingEnabled(): Boolean = AccountState.isDebugMode()

        @JvmStatic
        fun urlDecode(url: String): String {
            // Decodes %XX sequences as UTF-8 and turns '+' into a space, so "a%20b+c" gives "a b
            // c". The checked encoding exception is rethrown unchecked, so callers need no try
            // block.
            return try {
                URLDecoder.decode(url, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("Error decoding url", e)
            }
        }

        @JvmStatic
        fun closeQuietly(resource: Closeable?) {
            // A null resource is ignored. An IOException from close is logged and swallowed, while
            // other exceptions still propagate.
            if (resource != null) {
                try {
                    resource.close()
                } catch (e: IOException) {
                    AppLog.error("AppUtils", "Error closing resource", e)
                }
            }
        }

        @JvmStatic
        fun localeFromCode(code: Int): Locale {
            // For example, 3 gives Locale.KOREA (ko_KR) and 7 gives a Vietnamese locale with no
            // country. 0, negative codes and any code above 13 fall back to Locale.CHINESE, which
            // has no country.
            return when (code) {
                1 -> Locale.TRADITIONAL_CHINESE
                2 -> Locale.ENGLISH
                3 -> Locale.KOREA
                4 -> Locale.GERMANY
                5 -> Locale.FRANCE
                6 -> Locale.JAPAN
                7 -> Locale("vi")
                8 -> Locale("es", "ES")
                9 -> Locale("pt", "PT")
                10 -> Locale("ar", "AE")
                11 -> Locale("ru", "RU")
                12 -> Locale("cs", "CZ")
                13 -> Locale("kk", "KZ")
                else -> Locale.CHINESE
            }
        }

        /**
         * Sends a message to Unity player.
         *
         * @param methodName The name of the method to call in Unity
         * @param data The data to send
         */
        @JvmStatic
        fun sendUnityMessage(methodName: String?, data: String?) {
            try {
                if (unityPlayerClass == null) {
                    unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
                }
                // The static UnitySendMessage(String, String, String) is looked up on every call,
                // and because it is static the receiver passed to invoke is ignored. The Unity
                // object name is fixed and methodName picks the handler there; any failure, such
                // as Unity being absent, is only logged.
                val sendMessage = unityPlayerClass!!.getMethod(
                    "UnitySendMessage",
                    String::class.java,
                    String::class.java,
                    String::class.java
                )
                sendMessage.invoke(unityPlayerClass, "UnityFacebookSDKPlugin", methodName, data)
            } catch (e: Exception) {
                Log.e("\u1b18\u1b18\u1b19\u1b19\u1b15\u1b19.\u1b19\u1b15\u1b18\u1b15\u1b18\u1b19", "Failed to send message to Unity", e)
            }
        }

        /**
         * Returns `true` if the given [Double] value is finite, `false` otherwise.
         *
         * @param value The value to be tested.
         */
        @JvmStatic
        fun isFiniteDouble(value: Double): Boolean {
            // Math.getExponent returns MAX_EXPONENT + 1 only for infinity and NaN, so only those
            // fail. For example, 1.0e308 has exponent 1023 and passes, as do zero and subnormals.
            val exp = Math.getExponent(value)
            return exp <= java.lang.Double.MAX_EXPONENT
        }
    }

    /**
     * @return whether low-level jobs logging is enabled or not.
     */
    override fun isDebugEnabled(): Boolean {
        return AccountState.isDebugMode()
    }

    override fun d(message: String, vararg args: Any?) {
        // Returning before String.format means message is formatted with args as its arguments
        // only while debug mode is on.
        if (!isDebugEnabled()) return
        AppLog.d("jobs-queue", String.format(message, *args))
    }

    override fun v(message: String, vararg args: Any?) {
        if (!isDebugEnabled()) return
        AppLog.i("jobs-queue", String.format(message, *args))
    }

    override fun e(t: Throwable?, message: String, vararg args: Any?) {
        if (!isDebugEnabled()) return
        // The throwable goes to AppLog alongside the formatted text.
        AppLog.error("jobs-queue", String.format(message, *args), t)
    }

    override fun e(message: String, vararg args: Any?) {
        if (!isDebugEnabled()) return
        AppLog.e("jobs-queue", String.format("cannot find job id on a retrieved job", *args))
    }
}
