/*
 * Implements ApiRequest by casting the input to zzhe and returning its zzc() result. A companion
 * property runs getprop for ro.miui.ui.version.name and returns the first line of output.
 */
package app.util.misc

import api.ApiRequest
import beauty.WindowStyleChecks
import com.google.android.gms.internal.play_billing.zzhe
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class MiuiVersionReader : ApiRequest {
    override fun apply(t: Any): Any = (t as zzhe).zzc()

    companion object {
        @JvmField
        var viewBinding: WindowStyleChecks? = null

        @JvmField
        var activity: ArrayList<Any?>? = null

        // 调用 getprop 读取 MIUI 版本号，读取失败时返回 null
        @JvmStatic
        val miuiVersionName: String?
            get() {
                var reader: BufferedReader? = null
                return try {
                    // Each read starts a new process. The result is null when the output is empty,
                    // since readLine returns null at end of stream.
                    val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
                    val br = BufferedReader(
                        InputStreamReader(
                            process.inputStream
                        ), 1024
                    )
                    reader = br
                    val line = br.readLine()
                    // The reader is closed here and again in finally. The second close covers a
                    // readLine that throws, and closing an already closed BufferedReader has no
                    // effect.
                    br.close()
                    line
                } catch (e: IOException) {
                    // On an IOException the stack trace is printed and null is returned.
                    e.printStackTrace()
                    null
                } finally {
                    try {
                        reader?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
    }
}
