/*
 * When the VAP file is ready and the gift has at least one payload, sets a GiftResourceLoader on
 * the AnimView; null or empty payloads leave the view unchanged.
 */
package com.obvovik.app.data

import app.adapter.GiftResourceLoader
import com.tencent.qgame.animplayer.AnimView
import com.obvovik.app.feature.gift.model.Gift
import java.io.File

internal class AnimRemoteDataInitVapAnimSingleClosure3 constructor(
    private val payloads: List<Gift.Payload>?,
    private val animView: AnimView
) : (File) -> Unit {

    override fun invoke(file: File) {
        if (payloads != null && payloads.size > 0) {
            animView.setFetchResource(GiftResourceLoader(payloads, animView))
        }
    }
}
