/*
 * Writes the given text to Android's info log under a fixed tag.
 */
package app.util.log

import android.util.Log

/**
 * 拓展日志
 */
object ExtensionLog {

    var prefix = ""

    fun log(content: String) {
        Log.i("extension_log_tag", content)
    }
}
