package com.obvovik.app.data

import app.click.setTagByKey
import io.reactivex.disposables.Disposable as CountdownSubscription
import com.opensource.svgaplayer.SVGAImageView

/**
 * Keeps the SVGA subscription under key 77, which the destroy handler reads back; null is not
 * stored.
 */
internal class AnimRemoteDataPlayClosure3 constructor(
    private val svgaView: SVGAImageView
) : (CountdownSubscription?) -> Unit {

    override fun invoke(subscription: CountdownSubscription?) {
        if (subscription != null) {
            setTagByKey(svgaView, 77, subscription)
        }
    }
}
