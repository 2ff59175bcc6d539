/*
 * Lifecycle callback that acts only on ON_DESTROY. It then disposes the subscriptions stored as
 * tags on both views and stops both animations. It reads SVGA tags 78 and 77 and VAP tag 77; a
 * missing tag is skipped by the safe call.
 */
package com.obvovik.app.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.click.getTagByKey
import io.reactivex.disposables.Disposable
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.obvovik.app.lifecycle.disposeIfNeeded

internal class AnimRemoteDataPlayClosure8 constructor(
    private val svgaView: SVGAImageView,
    private val vapView: AnimView
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            getTagByKey<Disposable>(svgaView, 78)?.disposeIfNeeded()
            getTagByKey<Disposable>(svgaView, 77)?.disposeIfNeeded()
            getTagByKey<Disposable>(vapView, 77)?.disposeIfNeeded()
            // Subscriptions are disposed before the views are stopped and the SVGA view cleared.
            svgaView.stopAnimation()
            svgaView.clear()
            vapView.stopPlay()
        }
    }
}
