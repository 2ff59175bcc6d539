/*
 * Debounces clicks: onClickDebounce runs only when interval milliseconds have passed since the
 * last accepted click, while analytics tracking runs on every click.
 */
package app.ui.click

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * View 的点击事件辅助类
 */
abstract class ViewClickListener(
    private var interval: Long = 500L
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    abstract fun onClickDebounce(v: View)

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // With a 500 ms interval, clicks at 1000 and 1300 ms run onClickDebounce only for the
        // first.
        if (currentClickTime - lastClickTime >= interval) {
            onClickDebounce(v)
            lastClickTime = currentClickTime
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
