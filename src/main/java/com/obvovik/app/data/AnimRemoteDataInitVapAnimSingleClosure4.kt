package com.obvovik.app.data

import app.click.setTagByKey
import io.reactivex.disposables.Disposable
import com.tencent.qgame.animplayer.AnimView

/**
 * Stores the countdown subscription on the VAP view under key 77, which the destroy handler reads
 * back to dispose it.
 */
internal class AnimRemoteDataInitVapAnimSingleClosure4 constructor(
    private val animView: AnimView
) : (Disposable?) -> Unit {

    override fun invoke(subscription: Disposable?) {
        setTagByKey(animView, 77, subscription)
    }
}
