package com.obvovik.app.data

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File
import java.io.FileInputStream

/**
 * SVGA branch of play: parses the gift's local file when it is there, else downloads it from the
 * info's url (the parser's own download), and emits the parsed entity.
 */
internal class AnimRemoteDataCreateSvgaTaskClosure2(
    private val key: String
) : (AnimRemoteData.AnimInfo) -> SingleSource<SVGAVideoEntity> {
    override fun invoke(animInfo: AnimRemoteData.AnimInfo): SingleSource<SVGAVideoEntity> {
        return Single.create { emitter ->
            val completion = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    emitter.onSuccess(videoItem)
                }

                override fun onError() {
                    emitter.tryOnError(Throwable("svga parse failed: key = $key"))
                }
            }
            val file: File? = animInfo.resolveFile()
            if (file != null) {
                AnimRemoteData.svgaParser.decodeFromInputStream(FileInputStream(file), key, completion, true)
            } else {
                val url = animInfo.resolveUrl()
                if (url.isEmpty()) {
                    emitter.onError(Throwable("svga url empty: key = $key"))
                } else {
                    AnimRemoteData.svgaParser.decodeFromURL(java.net.URL(url), completion)
                }
            }
        }
    }
}
