/*
 * Formats number strings with DecimalFormat, using grouping separators and at most a set number of
 * fraction digits. Bad input is returned unchanged, not thrown. Also shows toasts.
 */
package app.audio

import app.engine.ToastHelper
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatUtils {
    /** 向下取两位小数 */
    fun formatFloor2(value: String?): String {
        return when {
            value.isNullOrEmpty() -> ""
            else -> try {
                // In an English locale, "1234.567" becomes "1,234.56" and "2.50" becomes "2.5",
                // because '#' drops trailing zeros.
                formatDecimal(value.toDouble(), 2, RoundingMode.FLOOR)
            } catch (e: Exception) {
                e.printStackTrace()
                value.toString()
            }
        }
    }

    fun formatDecimal(value: Double, count: Int, mode: RoundingMode): String {
        return try {
            // The dot is padded with count '#' characters, so count 3 gives "###,##0.###". A count
            // of 0 or less gives "###,##0", which has no decimals.
            val pattern = if (count == 2) "###,##0.##" else "###,##0" + (if (count > 0) ".".padEnd(count + 1, '#') else "")
            val df = DecimalFormat(pattern).apply { roundingMode = mode }
            df.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
            value.toString()
        }
    }

    /** 展示 Toast */
    fun showToast(text: CharSequence?) {
        text?.let {
            // A null text shows nothing.
            ToastHelper.getInstance().show(it, true)
        }
    }
}
