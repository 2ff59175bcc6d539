/*
 * Handles a tap on one charge product row by selecting the tapped product and clearing the flag on
 * the others, informing the adapter's listener, recording the choice on the adapter and rebinding
 * the whole list.
 */
package app.voicecall.charge

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.myprivilege.data.bean.ProductBean

class ItemClickListener(private val adapter: VoiceChargeAdapter, private val product: ProductBean) :
    View.OnClickListener {

    override fun onClick(v: View) {
        for (productBean in adapter.productList) {
            productBean.isSelect = productBean == product
        }
        // The listener runs before selectedProduct is updated, so during the callback the adapter
        // still holds the previous selection.
        adapter.switchVoiceListener.onProductSelected(product)
        adapter.selectedProduct = product
        adapter.notifyDataSetChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
