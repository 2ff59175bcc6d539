/*
 * Declares JNI bindings into a native licence library, which the companion initialiser loads once
 * when the class is first initialised. handle and authState are @JvmField, so they are plain
 * fields reachable by name. isAuthorized is false whenever the library failed to load, whatever
 * authState holds.
 */
package com.galravan.beauty.auth

import android.content.Context
import android.util.Log
import loader.LicenseLibraryLoader
import app.util.process.ProcessNameResolver

class FileUtils {
    external fun aa(): Long
    external fun k(fileHandler: Long): Boolean

    external fun b(fileHandler: Long, feature: Int): Boolean

    external fun d(fileHandler: Long, feature: Int): Boolean

    external fun g(fileHandler: Long): Boolean

    external fun c(fileHandler: Long): Boolean

    external fun a(context: Context?, licence: String?): Int

    external fun i(fileHandler: Long): Boolean

    external fun l(fileHandler: Long)

    external fun o(fileHandler: Long): Boolean

    external fun f(fileHandler: Long): Boolean

    external fun h(fileHandler: Long, feature: Int): Boolean

    external fun n(fileHandler: Long): Boolean

    external fun m(fileHandler: Long): Boolean

    external fun e(fileHandler: Long, feature: Int): Boolean

    external fun j(fileHandler: Long): Boolean

    @JvmField
    var handle: Long = 0

    /**
     * Starts at -1, so isAuthorized stays false until authState is set to 0.
     */
    @JvmField
    var authState: Int = -1

    fun isAuthorized() = loaded && authState == 0

    /** A handle is valid once the native side has set it (0 until then). */
    fun isHandleValid(handle: Long) = handle != 0L

    external fun p(fileHandler: Long): Boolean

    companion object {
        @JvmField
        var loaded = false

        // Loads the native licence library; [loaded] records whether it succeeded.
        init {
            // Only Error is caught (e.g. UnsatisfiedLinkError); on such a failure loaded stays
            // false and the stack trace is printed instead of rethrown.
            try {
                LicenseLibraryLoader().load(ProcessNameResolver.appContext)
                loaded = true
            } catch (e: Error) {
                Log.e("beauty-render", "mmlic load failed!!")
                e.printStackTrace()
            }
        }
    }
}
