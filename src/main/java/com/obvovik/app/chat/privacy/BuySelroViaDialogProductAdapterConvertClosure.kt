package com.obvovik.app.chat.privacy

import android.view.View
import com.obvovik.app.events.product.NormalGiftJsonEvent

// Marks the clicked product as the only selected one and refreshes the list.
class BuySelroViaDialogProductAdapterConvertClosure(
    val productAdapter: BuySelroViaDialog.ProductAdapter,
    val item: NormalGiftJsonEvent,
    val buySelroViaDialog: BuySelroViaDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        val size = productAdapter.data.size
        // Clearing every entry before setting one keeps at most one product selected, so a
        // previous pick never stays highlighted.
        for (i in 0 until size) {
            productAdapter.data[i].select = false
        }
        item.select = true
        buySelroViaDialog.selectedGift = item
        // Refresh runs last so the list redraws with the final selection state.
        productAdapter.notifyDataSetChanged()
    }
}
