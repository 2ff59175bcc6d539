/*
 * Sends a blocking form-encoded POST and returns the whole response body as one string.
 * requestLastVersion uses it to query the Pgyer app list endpoint with a decrypted API key and
 * parses the JSON into PgyerResponse with Gson.
 */
package com.obvovik.app.feature.developer.upgrade

import com.google.gson.Gson
import com.obvovik.app.util.extension.catchErrorToString
import model.PgyerResponse
import app.util.AesCipher
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object HttpFormClient {


    fun postForm(url: String, map: Map<String, String>): String {

        val urlPost = URL(url)
        val httpURLConnection = urlPost.openConnection() as HttpURLConnection
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.doOutput = true
        httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val builder = StringBuilder()
        // Builds key=value pairs joined by "&" in the map's iteration order, e.g. {a=1, b=2} gives
        // "a=1&b=2"; an empty map sends an empty body.
        for (mutableEntry in map) {
            if (builder.isNotEmpty()) {
                builder.append("&") // 如果不是第一个参数，先拼接 "&"
            }
            builder.append(mutableEntry.key).append("=").append(mutableEntry.value)
        }
        val s = builder.toString()
        // The body must be written before inputStream is read; use closes the stream.
        httpURLConnection.outputStream.use {
            it.write(s.toByteArray())
            it.flush()
        }
        val stringBuilder = StringBuilder()
        BufferedReader(InputStreamReader(httpURLConnection.inputStream)).use {
            // Line breaks are dropped, so the lines are concatenated.
            do {
                val line = it.readLine() ?: break
                stringBuilder.append(line)
            } while (true)
        }
        httpURLConnection.disconnect()
        return stringBuilder.toString()
    }

    @JvmStatic
    fun requestLastVersion() {
        catchErrorToString {
            val postForm: PgyerResponse = Gson().fromJson(
                postForm(
                    "https://www.pgyer.com/apiv2/app/listMy",
                    mapOf(
                        "_api_key" to AesCipher().decrypt()
                    )
                ), PgyerResponse::class.java
            )
        }
    }

}
