/*
 * Turns a file path string into a file Uri when used as an ApplyFunction, and offers static
 * helpers that log, track or concatenate small sets of values.
 */
package app.dispatch

import android.net.Uri
import com.android.billingclient.api.AppLog
import app.function.ApplyFunction
import java.io.File
import app.audio.AnalyticsTracker

object FileUriConverter : ApplyFunction<Any?, Any?> {

    @JvmStatic
    fun logPair(a: String?, b: String?, tag: String?) {
        AppLog.d(tag, a + b)
    }

    @JvmStatic
    fun recordEvent(event: String, k1: String, v1: String?, k2: String, v2: String?) {
        val bundle = AnalyticsTracker.of(event.orEmpty())
        AnalyticsTracker.putString(bundle, k1.orEmpty(), v1)
        AnalyticsTracker.putString(bundle, k2.orEmpty(), v2)
        bundle.track()
    }

    @JvmStatic
    fun joinFour(a: String?, b: String?, c: String?, d: String?): String? {
        // Null parts are concatenated as the text null, so joinFour("a", null, "b", "c") gives
        // "anullbc".
        return a + b + c + d
    }

    @JvmStatic
    fun joinMixed(a: String?, code: Int, b: String?, tab: Int): String? {
        return a + code + b + tab
    }

    @JvmStatic
    fun joinWithInt(a: String?, tab: Int, b: String?): String? {
        return a + tab + b
    }

    override fun apply(param: Any?): Any? {
        // A null param makes the File constructor throw NullPointerException, and a non-String
        // param fails the cast.
        return Uri.fromFile(File(param as String?))
    }
}
