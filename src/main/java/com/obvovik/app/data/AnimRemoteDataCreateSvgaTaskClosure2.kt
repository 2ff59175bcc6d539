package com.obvovik.app.data

import app.adapter.SvgaLoadTask
import app.adapter.SvgaDownloadTask
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * SVGA branch of play: parses the gift's local file when it is there (SvgaLoadTask), else
 * downloads it from the info's url (SvgaDownloadTask), and emits the parsed entity.
 */
internal class AnimRemoteDataCreateSvgaTaskClosure2(
    private val key: String
) : (AnimRemoteData.AnimInfo) -> SingleSource<SVGAVideoEntity> {
    override fun invoke(animInfo: AnimRemoteData.AnimInfo): SingleSource<SVGAVideoEntity> {
        val file = animInfo.resolveFile()
        return if (file != null) Single.create(SvgaLoadTask(file, key)) else Single.create(SvgaDownloadTask(animInfo, key))
    }
}
