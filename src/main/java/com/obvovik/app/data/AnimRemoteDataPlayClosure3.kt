/*
 * Stores a non-null subscription on the SVGA view under tag key 77, where
 * AnimRemoteDataPlayClosure8 reads it back to dispose it.
 */
package com.obvovik.app.data

import app.click.setTagByKey
import io.reactivex.disposables.Disposable
import com.opensource.svgaplayer.SVGAImageView

internal class AnimRemoteDataPlayClosure3 constructor(
    private val svgaView: SVGAImageView
) : (Disposable?) -> Unit {

    override fun invoke(subscription: Disposable?) {
        if (subscription != null) {
            setTagByKey(svgaView, 77, subscription)
        }
    }
}
