/*
 * Flexbox row that shows a countdown as six digit cells grouped as HH : MM : SS, with colon labels
 * after the second and fourth cells. The constructor builds every cell and keeps only the digit
 * TextViews in digitViews, so indices 0 to 5 address the digits regardless of the separators.
 * updateRemainingTime splits a count of seconds into those six digits and writes them into the
 * existing cells.
 */
package com.obvovik.app.feature.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.obvovik.heyo.R
import image.PxUtils
import app.util.ScreenAdapter

class WeekVipCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Settable only from inside the module.
     */
    var countdownValue = 0
        internal set
    var countDownTimer: CountDownTimer? = null
    private val digitViews = mutableListOf<TextView>()

    init {
        alignItems = AlignItems.CENTER
        justifyContent = JustifyContent.SPACE_AROUND

        // Each of the six cells is 36 after screen scaling and pixel conversion, and it starts out
        // showing 0.
        repeat(6) { index ->
            TextView(context).apply {
                val width = PxUtils.toPx(ScreenAdapter.scaleFloat(36f))
                val height = PxUtils.toPx(ScreenAdapter.scaleFloat(36f))
                layoutParams = LayoutParams(width, height)
                setBackgroundResource(R.drawable.bg_countdown_timber_digit)
                text = "0"
                textSize = 24f
                paint.isFakeBoldText = true
                setTextColor(Color.parseColor("#FF5257"))
                gravity = android.view.Gravity.CENTER
                digitViews.add(this)
                addView(this)
            }
            // Separators follow cells 1 and 3, splitting the digits into pairs; they are never
            // added to digitViews.
            if (index == 1 || index == 3) {
                TextView(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                    )
                    text = " : "
                    textSize = 18f
                    paint.isFakeBoldText = true
                    setTextColor(Color.parseColor("#FF5257"))
                    addView(this)
                }
            }
        }
    }

    companion object {
        // 将秒数拆成时、分、秒共六位数字显示
        internal fun updateRemainingTime(view: WeekVipCountdownView, value: Int) {
            // Example: 3725 gives hours 1, minutes 2 and seconds 5, which display as 01 : 02 : 05.
            val hours = value / 3600
            val minutes = (value % 3600) / 60
            val seconds = value % 60

            // Each unit is shown as tens and ones, so more than 99 hours puts a multi-digit value
            // in the first cell; 100 hours writes 10 and then 0. A negative input gives negative
            // digits.
            val digits = listOf(hours / 10, hours % 10, minutes / 10, minutes % 10, seconds / 10, seconds % 10)

            // Relies on digitViews holding exactly six views, one per digit, in display order.
            digits.forEachIndexed { index, digit ->
                view.digitViews[index].text = digit.toString()
            }
        }
    }

}
