package com.obvovik.app.data

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.SingleEmitter

/**
 * The parse callback of AnimRemoteData's SVGA load tasks (SvgaLoadTask from the local file,
 * SvgaDownloadTask from the URL): hands the parsed entity, or a failure naming the key, to the task's
 * emitter.
 */
class SvgaDownloadCallback(
    private val emitter: SingleEmitter<SVGAVideoEntity>,
    private val key: String,
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        emitter.onSuccess(videoItem)
    }

    override fun onError() {
        emitter.tryOnError(Throwable("svga parse failed: key = $key"))
    }
}
