/*
 * Mirrors a seek bar into its controller: every progress change updates the label, while only user
 * drags notify the progress and render callbacks.
 */
package app.beauty.manager

import android.widget.SeekBar
import com.galravan.ui.ext.config_type.standardProgressToDataProgress
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 这是SeekBar控件滑动监听器
 */
class SeekBarChangeListener(val owner: BeautyPanelController) :
	SeekBar.OnSeekBarChangeListener {
	override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
		// The label shows the raw progress converted with the controller's min and max, truncated
		// to a whole number.
		owner.filterSeekBarProgressText.text = standardProgressToDataProgress(
			owner.minProgress.toFloat(), owner.maxProgress.toFloat(), progress
		).toInt().toString()
		if (fromUser) {
			owner.onFilterProgressChanged?.invoke(progress)
			// The render callback fires only when a render type is set.
			owner.currentRenderType?.let { owner.onFilterRenderChanged?.invoke(it) }
		}
	}

	override fun onStartTrackingTouch(seekBar: SeekBar?) {}

	@SensorsDataInstrumented
	override fun onStopTrackingTouch(seekBar: SeekBar?) {
		SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
	}
}
