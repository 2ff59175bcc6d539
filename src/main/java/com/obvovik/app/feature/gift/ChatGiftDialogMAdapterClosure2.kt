/*
 * Factory that returns a new, empty MultiTypeAdapter for NormalGift items on every invocation.
 */
package com.obvovik.app.feature.gift

import app.diff.MultiTypeAdapter
import com.obvovik.app.feature.gift.model.NormalGift

internal object ChatGiftDialogMAdapterClosure2 : (() -> MultiTypeAdapter<NormalGift>) {
    override fun invoke(): MultiTypeAdapter<NormalGift> {
        return MultiTypeAdapter()
    }
}
