/*
 * Routes a click to one of three screens picked by kind, casting target to that screen's type and
 * reporting the click to the analytics helper last. Kind 0 selects the tapped text as texture,
 * kind 1 closes the blocked-user dialog, and every other kind handles the pay result dialog.
 */
package app.beauty.manager

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galravan.ui.ext.extension.ui.BeautyPanelFragment
import com.srain.cube.request.JsonData
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.chat.dialog.BlockedUserDialog
import com.obvovik.app.feature.pay.dialog.PayermaxResultDialog

class FragmentClickListener(
	val target: Fragment,
	val kind: Int,
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> {
				val t = target as BeautyPanelFragment
				t.selectTexture((view as TextView).text.toString())
				com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
			1 -> {
				val t = target as BlockedUserDialog
				t.dismiss()
				com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
			else -> {
				val t = target as PayermaxResultDialog
				// Only a successful payment posts the completed event with the order id and
				// finishes the host activity; the dialog closes either way.
				if (t.payResult) {
					JsonData.newMap().apply {
						put("orderId", t.orderId)
						put("payType", "googlePayerMax")
						put("result", "success")
					}.let { PayerMaxOrAirCompletedEvent(it).post() }
					t.activity?.finish()
				}
				t.dismiss()
				com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
		}
	}
}
