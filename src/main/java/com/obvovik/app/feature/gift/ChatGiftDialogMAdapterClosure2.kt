package com.obvovik.app.feature.gift

import app.diff.GiftAdapter
import com.obvovik.app.feature.gift.model.NormalGift

/**
 * Supplies a new, empty gift adapter on each call.
 */
internal object ChatGiftDialogMAdapterClosure2 : (() -> GiftAdapter<NormalGift>) {
    override fun invoke(): GiftAdapter<NormalGift> {
        return GiftAdapter()
    }
}
