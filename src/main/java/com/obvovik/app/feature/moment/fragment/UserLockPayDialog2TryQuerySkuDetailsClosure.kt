/*
 * Waits 300 ms, then asks the dialog to query SKU details for its product code, which is read only
 * after the wait.
 */
package com.obvovik.app.feature.moment.fragment

import kotlinx.coroutines.delay

internal class UserLockPayDialog2TryQuerySkuDetailsClosure(private val dialog: UserLockPayDialog2) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(300L)
        val productCode = dialog.productBean?.productCode
        // Only query a product code that is actually present
        val list = ArrayList<String>()
        if (productCode != null) {
            list.add(productCode)
        }
        // A missing code yields an empty list, yet the bean is still passed.
        dialog.querySkuDetails(list, dialog.productBean)
    }
}
