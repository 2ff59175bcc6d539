package com.obvovik.app.data

import app.click.setTag
import io.reactivex.disposables.Disposable
import com.tencent.qgame.animplayer.AnimView

/**
 * Stores the countdown subscription on the VAP view so a destroy handler can dispose it.
 */
internal class AnimRemoteDataInitVapAnimSingleClosure4 constructor(
    private val animView: AnimView
) : (Disposable?) -> Unit {

    override fun invoke(subscription: Disposable?) {
        setTag(animView, subscription)
    }
}
