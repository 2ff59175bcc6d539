/*
 * Adapts a ChatPresenter to a suspending function type; invoke hands the presenter to
 * ChatPresenterSearchRewardInfoMessageClosure1x1 as a block.
 */
package com.obvovik.app.feature.chat.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatPresenterSearchRewardInfoMessageClosure(private val presenter: ChatPresenter) :
    suspend (CoroutineScope) -> Unit {

    // Runs the reward info lookup off the main thread.
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until the block completes on the IO dispatcher, then
        // resumes in the caller's original context.
        withContext(
            Dispatchers.IO,
            ChatPresenterSearchRewardInfoMessageClosure1x1(
                presenter
            )
        )
    }
}
