/*
 * Declares an audio input source that implementations open, skip through, read into a caller
 * buffer, prepare, bind to a MediaExtractor and close.
 */
package app.media.source

import android.media.MediaExtractor
import java.io.FileNotFoundException
import java.io.IOException

/**
 * 音频数据源抽象
 */
interface AudioDataSource {

    @Throws(FileNotFoundException::class)
    fun open()

    @Throws(IOException::class)
    fun skip(n: Long)

    fun close()

    @Throws(IOException::class)
    fun read(buff: ByteArray, size: Int): Int

    @Throws(IOException::class)
    fun setDataSource(cd: MediaExtractor)

    @Throws(IOException::class)
    fun prepare()
}
