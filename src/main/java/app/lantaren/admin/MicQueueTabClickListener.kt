/*
 * Tab click handler that moves the mic queue popup's view pager to the page index fixed at
 * construction, then tracks the click.
 */
package app.lantaren.admin

import android.view.View
import com.obvovik.app.feature.lantaren.popup.LantaRenMicQueuePopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MicQueueTabClickListener(
  @JvmField val popup: LantaRenMicQueuePopup,
  @JvmField val position: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    popup.mBinding.vpList.currentItem = position
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }
}
