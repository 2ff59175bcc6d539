package com.google.firebase.crashlytics

import app.adapter.SvgaAnimCache
import app.adapter.SvgaStreamCallback
import app.adapter.SvgaUrlCallback
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.FileInputStream
import java.net.URL

/**
 * Loads the SVGA animation of one avatar decoration key: from the downloaded file under
 * SvgaAnimCache.ANIM_DIR when it is there, else from the key's svga_url. Emits an error when the
 * key has no cached anim info.
 */
class DecorationKeySource(val key: String) : SingleOnSubscribe<SVGAVideoEntity> {

    override fun subscribe(emitter: SingleEmitter<SVGAVideoEntity>) {
        val info = SvgaAnimCache.instance.getInfo(key)
        if (info == null) {
            emitter.onError(Throwable("no anim info, key = $key"))
            return
        }
        val localPath = info.getLocalPath()
        if (info.hasLocalFile() && localPath != null) {
            SvgaAnimCache.parser.decodeFromInputStream(FileInputStream(localPath), key, SvgaStreamCallback(emitter, key), true)
        } else {
            SvgaAnimCache.parser.decodeFromURL(URL(info.svgaUrl), SvgaUrlCallback(emitter, key))
        }
    }
}
