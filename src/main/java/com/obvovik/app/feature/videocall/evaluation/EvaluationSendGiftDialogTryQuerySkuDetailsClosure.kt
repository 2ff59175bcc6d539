/*
 * Suspending action that waits one second, then has the gift dialog query SKU details for the
 * given gift list.
 */
package com.obvovik.app.feature.videocall.evaluation

import com.obvovik.app.feature.gift.model.NormalGift
import kotlinx.coroutines.delay

internal class EvaluationSendGiftDialogTryQuerySkuDetailsClosure(
    private val dialog: EvaluationSendGiftDialog,
    private val normalGiftList: List<NormalGift>
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(1000L)
        dialog.querySkuDetails(normalGiftList)
    }
}
