/*
 * Turns decoding of one SVGA file into a Single: subscribe opens the file and hands the stream,
 * the cache key and an emitter-backed callback to the shared parser.
 */
package app.adapter

import com.opensource.svgaplayer.SVGAVideoEntity
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.data.SvgaDownloadCallback
import java.io.File
import java.io.FileInputStream
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Carga un SVGA desde archivo y delega el resultado a un SingleEmitter; los errores se propagan al SingleEmitter.
 */
public class SvgaLoadTask(source: File, key: String) : SingleOnSubscribe<SVGAVideoEntity> {

    val source: File

    val cacheKey: String

    init {
        cacheKey = key
        this.source = source
    }

    public override fun subscribe(emitter: SingleEmitter<SVGAVideoEntity>) {
        try {
            val stream = FileInputStream(source)
            AnimRemoteData.svgaParser.decodeFromInputStream(stream, cacheKey, SvgaDownloadCallback(emitter, cacheKey), true)
        } catch (error: Exception) {
            error.printStackTrace()
            emitter.onError(error)
        }
    }
}
