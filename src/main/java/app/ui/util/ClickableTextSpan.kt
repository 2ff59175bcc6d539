/*
 * Span that draws its text in color without an underline and, when tapped, passes content to the
 * click callback.
 */
package app.ui.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ClickableTextSpan(
    private val content: String,
    private val color: Int,
    private val click: (String) -> Unit
) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        // The callback runs before the tracking call, so if it throws, the click is not reported
        // to SensorsData.
        click.invoke(content)
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // 设置文本的颜色
        ds.color = color
        // 超链接形式的下划线，false表示不显示下划线，true表示显示下划线
        ds.isUnderlineText = false
    }
}
