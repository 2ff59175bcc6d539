/*
 * Sends one JSON POST describing the running app to a fixed endpoint and returns the response
 * text. The body holds a random id, the Md5Hasher.hash of the package name and a fixed SDK
 * version. The same appid is repeated as a query parameter, and a User-Agent is built from device
 * model, OS release, locale and manufacturer. The call blocks the caller until the whole body has
 * been read.
 */
package app.revert

import android.os.Build
import android.text.TextUtils

import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import org.json.JSONException
import org.json.JSONObject

import okhttp3.OkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import app.util.hash.Md5Hasher

class RevertClient() {

    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder().apply {
            // Connecting may take 15 seconds, but a stall of more than 5 seconds while reading
            // fails with an IOException.
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(5, TimeUnit.SECONDS)
    }.build()

    @Throws(IOException::class, JSONException::class)
    fun postRevert(packageName: String): String {

        val map = HashMap<String, String>(4)
        // Ranges from 0 to 999999 and is drawn anew on each call.
        map["randomId"] = Random.nextInt(1000000).toString()
        map["appid"] = Md5Hasher.hash(packageName)
        map["sdkVersion"] = "5000"

        val jsonObject = JSONObject()
        // Each entry becomes a string field, e.g. "sdkVersion":"5000", and field order follows
        // HashMap iteration.
        for (key in map.keys) {
            jsonObject.put(key, map[key])
        }
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val url = "https://www.revert-service.example/beauty/revertapp".toHttpUrlOrNull()
                ?.newBuilder()
                ?.apply {
                    // The appid is read back from the map here, so the body and the query always
                    // carry the same value.
                    val appid = map["appid"]
                    addQueryParameter("appid", appid)
                }

        val request = Request.Builder()
                .url(url!!.build())
                .method("POST", requestBody)
                .header("User-Agent", String.format(
                        Locale.getDefault(),
                        "CosmosBeauty/1.0.0/1.0.0 android/%s/%d (%s;Android %s;%s;1;%s)",
                        "1.3.0",
                        5000,
                        if (TextUtils.isEmpty(Build.MODEL)) {
                            "unknown"
                        } else if (needsEncoding(Build.MODEL)) {
                            // Characters outside printable ASCII would fail OkHttp's header check,
                            // so such a model is percent-encoded, e.g. é becomes %C3%A9.
                            try {
                                URLEncoder.encode(Build.MODEL, "UTF-8")
                            } catch (e: Exception) {
                                "unknown"
                            }
                        } else {
                            Build.MODEL
                        },
                        Build.VERSION.RELEASE,
                        Locale.getDefault().language + "_" + Locale.getDefault().country,
                        run {
                            // An empty manufacturer gets a placeholder before the same
                            // printable-ASCII check.
                            val manufacturer = if (TextUtils.isEmpty(Build.MANUFACTURER)) "unknow manufacturer" else Build.MANUFACTURER
                            if (needsEncoding(manufacturer)) {
                                try {
                                    URLEncoder.encode(manufacturer, "UTF-8")
                                } catch (e: Exception) {
                                    "unknown"
                                }
                            } else {
                                manufacturer
                            }
                        }
                    )
            )


        // A non-success status still returns its body text, while network failures and timeouts
        // throw IOException.
        return client.newCall(request.build()).execute().body!!.bytes().toString(Charset.forName("UTF-8"))
    }

    /** A header value must be printable ASCII; anything else is sent URL-encoded. */
    private fun needsEncoding(value: String): Boolean = value.any { it < ' ' || it > '~' }
}
