/*
 * Downloads a URL's whole body into memory on whatever thread runs this Runnable, then hands the
 * bytes to a success callback as a stream. The shared canceled flag is polled between reads, so
 * another thread can stop the download. Only HTTP connections are read. For any other connection
 * type, neither callback is called.
 */
package com.opensource.svgaplayer

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class FileDownloadTask(
    private val parser: SVGAParser.FileDownloader,
    private val inputUrl: URL,
    private val canceled: Ref.BooleanRef,
    private val onSuccess: (ByteArrayInputStream) -> Unit,
    private val onFailure: (Throwable?) -> Unit
) : Runnable {
    override fun run() {
        try {
            val URLConnection = inputUrl.openConnection()
            if (URLConnection is HttpURLConnection) {
                // The 20000 ms value limits only how long connecting may take.
                URLConnection.connectTimeout = 20000
                URLConnection.requestMethod = "GET"
                URLConnection.setRequestProperty("Connection", "close")
                URLConnection.connect()
                // The use blocks close the input stream and buffers whether the download ends
                // normally, by cancellation or by exception.
                URLConnection.inputStream.use { inputStream ->
                    ByteArrayOutputStream().use { byteArrayOutputStream ->
                        val buffer = ByteArray(4096)
                        var len = 0
                        // Cancellation is checked before each read, so it takes effect within one
                        // 4096-byte chunk. The also block stores the byte count in len while the
                        // loop tests it against -1.
                        while (!this.canceled.element && inputStream.read(buffer, 0, buffer.size)
                                .also {
                                    len = it
                                } != -1) {
                            byteArrayOutputStream.write(buffer, 0, len)
                        }
                        // A canceled download reports neither success nor failure
                        if (this.canceled.element) {
                            return
                        }
                        // The buffered bytes are copied into a fresh array that backs the stream
                        // passed to onSuccess.
                        val byteArray = byteArrayOutputStream.toByteArray()
                        ByteArrayInputStream(byteArray).use { byteArrayInputStream ->
                            this.onSuccess(byteArrayInputStream)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.onFailure(e)
        }
    }
}
