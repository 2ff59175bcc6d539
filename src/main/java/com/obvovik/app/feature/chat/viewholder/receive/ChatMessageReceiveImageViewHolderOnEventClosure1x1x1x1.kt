/*
 * A coroutine body, ignoring its scope, that has the Router singleton open the holder's image URL
 * with the receiver ids.
 */
package com.obvovik.app.feature.chat.viewholder.receive

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.router.Router
import kotlinx.coroutines.CoroutineScope

internal class ChatMessageReceiveImageViewHolderOnEventClosure1x1x1x1(
    private val activity: FragmentActivity,
    private val holder: ChatMessageReceiveImageViewHolder,
    private val receiverIds: ArrayList<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The holder's itemData is read when the coroutine runs, so a holder rebound since then
        // gives its newer URL.
        Router.instance.openPhoto(activity, holder.itemData.url, receiverIds)
    }
}
