/*
 * Reacts to a product picked in the VIP dialog by finding the SKU whose id equals the product code
 * among the dialog's fetched SKU details and storing it on the dialog. For the gold VIP type only,
 * it then sets the pay button's text from the pay string joined with the product's international
 * price. The switch-member callback does nothing.
 */
package app.vip.pay

import app.dispatch.TextViewUtils
import app.engine.AppResources
import app.event.click.VipProductAdapter
import app.prefs.Prefs
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.heyo.R
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog

internal class PrivilegeProductSelector(private val dialog: HeyoVideoPrivilegeOpenVipDialog) :
    VipProductAdapter.SwitchMemberListener {

    override fun onSwitchMemberClick() {}

    override fun onProductSelected(productBean: ProductBean) {
        // A null list is treated as empty, so no match is found and the dialog keeps its earlier
        // SKU.
        val skuDetailsList = dialog.skuDetailsList ?: emptyList()
        for (skuDetails in skuDetailsList) {
            if (productBean.productCode == skuDetails.sku) {
                dialog.skuDetails = skuDetails
                // The first matching SKU wins, and later entries with the same id are skipped.
                break
            }
        }
        dialog.viewBinding
        val vipType: String? = dialog.mVipType
        if (vipType == Prefs.HeyoKeys.heyoGold) {
            dialog.viewBinding.btnPay.let {
                TextViewUtils.setConcatenatedText(
                    AppResources.getStringRes(R.string.pay_string),
                    productBean.priceInternational, it
                )
            }
        }
    }
}
