/*
 * Waits 300 ms in the coroutine, then queries SKU details for the current product's code, passing
 * an empty list when the product or its code is null.
 */
package com.obvovik.app.feature.moment.activity

import kotlinx.coroutines.delay

class UserLockPayActivityTryQuerySkuDetailsClosure(private val activity: UserLockPayActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(300L)
        val ptc = activity.productBean?.productCode
        val list = ArrayList<String>()
        if (ptc != null) {
            list.add(ptc)
        }
        activity.querySkuDetails(list, activity.productBean)
    }
}
