package com.obvovik.app.feature.gift.fragment

import com.obvovik.app.feature.gift.model.NormalGift
import kotlinx.coroutines.delay

// Sets up the gift pages, waits a second, then queries the SKU details.
class NormalGiftFragmentQuerySkuDetailsClosure2x4(
    val fragment: NormalGiftFragment,
    val normalGiftList: List<NormalGift>
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Pages must be set before the delay so the gifts show without waiting for prices.
        val list = fragment.paginateGifts(normalGiftList)
        fragment.setFragments(list)
        // The SKU query runs one second after the pages are set.
        delay(1000L)
        fragment.querySkuDetails(normalGiftList)
    }
}
