package com.obvovik.app.feature.gift

import com.obvovik.app.feature.gift.model.NormalGift
import kotlinx.coroutines.delay

/**
 * Shows the gift list first, then queries the product details after a short delay.
 */
internal class ChatGiftDialogTryQuerySkuDetailsClosure(
    private val dialog: ChatGiftDialog,
    private val normalGiftList: List<NormalGift>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Items are shown first; notifyDataSetChanged redraws the whole list, not just changed
        // rows.
        dialog.mAdapter.items = normalGiftList
        dialog.mAdapter.notifyDataSetChanged()
        // Product details are queried one second later; cancelling the coroutine during the delay
        // skips the query.
        delay(1_000L)
        dialog.queryProducts(normalGiftList)
    }
}
