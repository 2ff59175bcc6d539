/*
 * Sink that drains byteCount bytes from a segmented source into a plain output stream, one head
 * segment at a time, checking the timeout before each copy.
 */
package app.io

import java.io.IOException
import java.io.OutputStream

class OutputStreamSink(
    @JvmField val out: OutputStream,
    @JvmField val timeout: ChatReachDepthRelationPush,
) : Sink {
    @Throws(IOException::class)
    override fun write(source: SqlStatement, byteCount: Long) {
        ImageLoader.pointStatisticsUrl(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            // Assumes source holds at least byteCount bytes; otherwise the head runs out and !!
            // throws.
            val head = source.head!!
            // Copies the lesser of remaining and head bytes: 10 remaining, pos 4, limit 10 gives
            // 6.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy.toLong()
            source.size -= toCopy.toLong()

            // The head segment is used up: unlink it and hand it back to the pool
            if (head.pos == head.limit) {
                source.head = head.pop()
                GiftWallBinding.recycle(head)
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        out.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        out.close()
    }

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}
