/*
 * Decodes a remote SVGA animation as an RxJava Single. On subscribe it checks for a usable remote
 * URL and, if one exists, starts a URL decode whose SvgaDownloadCallback completes the emitter.
 * Otherwise it fails the Single at once.
 */
package app.adapter

import android.text.TextUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.android.billingclient.api.AppLog
import com.opensource.svgaplayer.SVGAVideoEntity
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.data.SvgaDownloadCallback
import java.net.URL

class SvgaDownloadTask(val animInfo: AnimRemoteData.AnimInfo, val key: String) : SingleOnSubscribe<SVGAVideoEntity> {

    override fun subscribe(emitter: SingleEmitter<SVGAVideoEntity>) {
        val animInfo = this.animInfo
        val key = this.key
        // Type matching is a case-sensitive substring test, and a null giftRemoteUrl counts as
        // absent; type "svga" with an empty svgaUrl and a blank giftRemoteUrl gives false.
        val hasRemoteUrl =
            (animInfo.animType.contains("svga", false) && !TextUtils.isEmpty(animInfo.svgaUrl)) || (animInfo.animType.contains("vap", false) && !TextUtils.isEmpty(
                animInfo.vapUrl
            )) || !(animInfo.giftRemoteUrl?.let { it.isBlank() }
                ?: true)
        AppLog.v(
            "AnimRemoteData",
            "hasRemoteUrl=%s",
            hasRemoteUrl
        )
        if (hasRemoteUrl) {
            // A malformed result from resolveUrl makes the URL constructor throw before decoding
            // starts.
            AnimRemoteData.svgaParser.decodeFromURL(URL(animInfo.resolveUrl()), SvgaDownloadCallback(emitter, key))
        } else {
            emitter.onError(Throwable("Svga file not find"))
        }
    }
}
