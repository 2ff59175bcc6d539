/*
 * Points the dialog's selectedSkuDetails at the first SkuDetails whose sku equals the chosen
 * product's code, then refreshes the pay info.
 */
package app.privilege.dialog

import app.event.click.VipProductAdapter
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog

class PrivilegeSkuSelector(val activity2: AmoPrivilegeOpenVipDialog) :
    VipProductAdapter.SwitchMemberListener {
    override fun onProductSelected(productBean: ProductBean) {
        activity2.apply {
            for (skuDetails in skuDetailsList ?: arrayListOf()) {
                if (productBean.productCode == skuDetails.sku) {
                    selectedSkuDetails = skuDetails
                    break
                }
            }
            // If nothing matches or the list is null, the previous selection stays, but
            // updatePayInfo still runs.
            updatePayInfo(productBean)
        }
    }

    override fun onSwitchMemberClick() {

    }
}
