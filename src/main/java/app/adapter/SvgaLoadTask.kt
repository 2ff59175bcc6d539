package app.adapter

import com.opensource.svgaplayer.SVGAParser
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.data.`AnimRemoteData$createSvgaTask$2$2`
import java.io.File
import java.io.FileInputStream
import reactive.Emitter

/**
 * Carga un SVGA desde archivo y delega el resultado a un Emitter; los errores se propagan al Emitter.
 */
public class SvgaLoadTask(source: File, key: String) : reactive.OnSubscribe {

    val source: File

    val cacheKey: String

    init {
        cacheKey = key
        this.source = source
    }

    /**
     * Any exception from opening or parsing is printed and forwarded to emitter.onError instead of
     * being thrown. A missing file reaches the emitter as FileNotFoundException.
     */
    public override fun subscribe(emitter: Emitter) {
        try {
            val stream = FileInputStream(source)
            // The same cacheKey is passed to the parser and the callback, so the result is
            // reported under the key it was loaded with.
            SVGAParser.ᬘᬕᬘᬙᬘᬕ(AnimRemoteData.parser, stream, cacheKey, `AnimRemoteData$createSvgaTask$2$2`(emitter, cacheKey))
        } catch (error: Exception) {
            error.printStackTrace()
            emitter.onError(error)
        }
    }
}
