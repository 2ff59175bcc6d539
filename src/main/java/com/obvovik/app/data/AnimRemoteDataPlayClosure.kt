/*
 * Ignores the AnimInfo it receives and calls AnimRemoteData.play with the same views, gift,
 * lifecycle and callback, so playback goes through the regular play path again.
 */
package com.obvovik.app.data

import androidx.lifecycle.Lifecycle
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.obvovik.app.feature.gift.model.NormalGift

internal class AnimRemoteDataPlayClosure constructor(
    private val vapView: AnimView,
    private val svgaView: SVGAImageView,
    private val giftData: NormalGift,
    private val lifecycle: Lifecycle,
    private val block: (Boolean) -> Unit
) : (AnimRemoteData.AnimInfo) -> Unit {

    override fun invoke(animInfo: AnimRemoteData.AnimInfo) {
        AnimRemoteData.play(
            vapView, svgaView,
            giftData, lifecycle, block
        )
    }
}
