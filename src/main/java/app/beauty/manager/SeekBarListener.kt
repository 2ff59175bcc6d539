/*
 * Copies a SeekBar's progress into the owner's progress text and, for changes made by the user,
 * calls the owner's render, progress, reset and style callbacks. Ending a touch reports a click to
 * Sensors Data tracking.
 */
package app.beauty.manager

import android.widget.SeekBar
import com.galravan.ui.ext.config_type.standardProgressToDataProgress
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SeekBarListener(val owner: BeautyPanelController) : SeekBar.OnSeekBarChangeListener {

    // Always shows the data value; the callbacks only fire for changes made by the user
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        with(owner) {
            // The raw progress is mapped through standardProgressToDataProgress using the owner's
            // min and max, then cut to an Int by toInt before it is shown.
            beautySeekBarProgressText.setText(
                standardProgressToDataProgress(
                    minProgress.toFloat(), maxProgress.toFloat(),
                    progress
                ).toInt().toString()
            )
        }
        // The calls run in a fixed order: render, progress, reset, then style. The render and
        // style calls are skipped when currentRenderType is null.
        if (fromUser) {
            owner.currentRenderType?.let { owner.onBeautyRenderChanged?.invoke(it) }
            owner.onBeautyProgressChanged?.invoke(progress)
            owner.onReset?.invoke()
            owner.currentRenderType?.let { owner.onStyleRenderChanged?.invoke(it) }
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {}

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(bar: SeekBar?) {
        // bar may be null here and is passed on as it is.
        SensorsDataAutoTrackHelper.trackViewOnClick(bar)
    }
}
