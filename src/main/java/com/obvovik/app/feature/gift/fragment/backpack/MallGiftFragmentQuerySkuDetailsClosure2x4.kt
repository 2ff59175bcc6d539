/*
 * A suspend callable that fills the fragment's pages with the given gifts as the intimate list,
 * waits one second, then queries billing details for them.
 */
package com.obvovik.app.feature.gift.fragment.backpack

import com.obvovik.app.feature.gift.model.MyPackageGift
import kotlinx.coroutines.delay

/**
 * 先用背包礼物初始化列表，延迟1秒后重新查询商品详情
 */
internal class MallGiftFragmentQuerySkuDetailsClosure2x4(
    private val fragment: MallGiftFragment,
    private val backpackGifts: List<MyPackageGift>
) : suspend () -> Unit {

    override suspend fun invoke() {
        fragment.initAdapter(backpackGifts, fragment.otherGifts)
        delay(1000)
        fragment.querySkuDetails(backpackGifts)
    }
}
