/*
 * When a product is picked, this shows its international price on the pay button and stores the
 * first SKU detail whose sku equals the product code.
 */
package app.videocall.charge

import app.voicecall.charge.VoiceChargeAdapter
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.heyo.R
import app.engine.AppResources

class ProductSelectCallback(private val dialog: CallChargeBottomSheetDialog): VoiceChargeAdapter.SwitchVoiceListener {
    override fun onProductSelected(productBean: ProductBean) {
        dialog.viewBinding.tvPay.text =
            AppResources.getStringRes(R.string.just) + " " + productBean.priceInternational
        // A null list counts as empty. With no match, skuDetails keeps its previous value.
        for (details in dialog.skuDetailsList ?: ArrayList()) {
            if (productBean.productCode == details.sku) {
                dialog.skuDetails = details
                break
            }
        }
    }
}
