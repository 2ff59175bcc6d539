/*
 * When invoked, wraps the given object's string form as JsonData and stores it in
 * ExternalPaymentOrderCache as the uid's last uncompleted gift purchase.
 */
package com.obvovik.app.feature.web

import app.cache.ExternalPaymentOrderCache
import com.srain.cube.request.JsonData

internal class AmoJSImplSaveLastUncompletedGiftPurchaseClosure(
    private val uid: String,
    private val json: Any
) : () -> Unit {

    /**
     * Nothing is cached when the closure is built, only each time it is invoked.
     */
    override fun invoke() {
        ExternalPaymentOrderCache.saveLastUncompletedGiftPurchase(uid, JsonData.create(json.toString()))
    }
}
