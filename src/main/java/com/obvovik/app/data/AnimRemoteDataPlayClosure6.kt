/*
 * Starts VAP playback once the animation file is available: shows the view, plays the file, tags
 * the view with the gift and reports success through block(true).
 */
package com.obvovik.app.data

import android.view.View
import app.click.setTag
import com.tencent.qgame.animplayer.AnimView
import com.obvovik.app.feature.gift.model.NormalGift
import java.io.File

internal class AnimRemoteDataPlayClosure6 constructor(
    private val vapView: AnimView,
    private val giftData: NormalGift,
    private val block: (Boolean) -> Unit
) : (File?) -> Unit {

    override fun invoke(file: File?) {
        vapView.visibility = View.VISIBLE
        // A null file throws here, before the tag is set or block is called.
        vapView.startPlay(file!!)

        setTag(vapView, giftData)
        block(true)
    }
}
