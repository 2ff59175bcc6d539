/*
 * Zero-argument factory that builds a new GiftWallAdapter on every call.
 */
package com.obvovik.app.feature.user

import gift.GiftWallAdapter

internal object AmoUserActivityGiftWallAdapterClosure2 : () -> GiftWallAdapter {
    override fun invoke(): GiftWallAdapter {
        return GiftWallAdapter()
    }
}
