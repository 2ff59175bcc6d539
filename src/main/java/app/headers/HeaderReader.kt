/*
 * Reads header lines from the source up to the first empty line and collects them into OkHttp
 * Headers, with a byte budget limiting total line length.
 */
package app.headers

import okhttp3.Headers
import okio.BufferedSource
import java.io.IOException

class HeaderReader(val source: BufferedSource) {
    var remaining = 256L * 1024

    @Throws(IOException::class)
    fun readHeaders(): Headers {
        val headers = Headers.Builder()
        while (true) {
            val line = source.readUtf8LineStrict(remaining)
            // Shrinks the shared budget so later lines get a smaller limit.
            remaining -= line.length

            if (line.length == 0) {
                break
            } else {
                headers.add(line)
            }
        }
        return headers.build()
    }

}
