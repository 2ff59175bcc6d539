/*
 * Singleton callback that takes a Boolean and ignores it.
 */
package com.obvovik.app.feature.recruit.activity

internal object FakeChatActivityPlayGiftAnimationClosure : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {


    }
}
