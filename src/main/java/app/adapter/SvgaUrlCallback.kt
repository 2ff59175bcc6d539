/*
 * Bridges SVGAParser's completion callback to an RxJava Single for URL decoding. Success emits the
 * decoded entity, and failure logs the key and signals a generic error.
 */
package app.adapter

import io.reactivex.SingleEmitter
import com.android.billingclient.api.AppLog
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaUrlCallback(
    val emitter: SingleEmitter<SVGAVideoEntity>,
    val key: String,
) : SVGAParser.ParseCompletion {

    override fun onError() {
        AppLog.e(SvgaAnimCache.TAG, "SvgaInfo excute from URL failed, key = ${this.key}")
        this.emitter.onError(Throwable("SvgaInfo excute from URL failed"))
    }

    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
        this.emitter.onSuccess(svgaVideoEntity)
    }
}
