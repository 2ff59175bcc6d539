/*
 * Waits 300 ms, then asks the dialog to query SKU details for the product codes in its current
 * buy-card list. If the list or its products are null, no query is made.
 */
package com.obvovik.app.feature.videocall.dialog

import kotlinx.coroutines.delay

class CallChargeBottomSheetDialogTryQuerySkuDetailsClosure(
    private val dialog: CallChargeBottomSheetDialog,
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(300)
        val products = dialog.buyCardListEvent?.products
        if (products != null) {
            val list = products.map { productBean -> productBean.productCode }
            dialog.querySkuDetails(list)
        }
    }
}
