/*
 * Handles a tap on a product: it selects each product equal to the tapped bean and clears the
 * rest. It then informs the adapter's listener, stores the choice, redraws the list and reports
 * the click for tracking.
 */
package app.event.click

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.myprivilege.data.bean.ProductBean

class ProductClickListener(
    val adapter: VipProductAdapter,
    val bean: ProductBean,
   val position: Int
)  : View.OnClickListener{
    override fun onClick(view: View?) {
        for (productBean in adapter.productList) {
            productBean.isSelect = productBean == bean
        }
        adapter.switchMemberListener?.onProductSelected(bean)
        adapter.selectedProduct = bean
        adapter.notifyDataSetChanged()
        adapter.onSelectionChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
