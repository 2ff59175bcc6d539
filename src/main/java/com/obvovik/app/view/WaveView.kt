/*
 * Draws rings that grow outward from the view's centre and fade as they go. A CountDownTimer
 * advances each radius, moves a ring that passes maxRadius back to minRadius at the end of the
 * list, and then invalidates so that onDraw repaints.
 */
package com.obvovik.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.app.util.extension.screenWidth

class WaveView : View {

    private val paint = Paint()
    // 波纹颜色
    var color = Color.parseColor("#0D2CD2CF")
    // 最小半径
    var minRadius = 116f
    // 最大半径
    var maxRadius = screenWidth() / 2 - dpToPx(10)
    // 圆环间距
    var ringGap = 280f
    // 扩散的速度
    var speed = 4f
    // 圆环半径集合
    private val circles = ArrayList<Float>()

    /**
     * Ticks every 16 ms for up to five minutes. Nothing here starts the timer, so a caller must
     * call timer.start(); stopAnimation cancels it.
     */
    val timer = object : CountDownTimer(1000 * 60 * 5L, 16) {
        override fun onFinish() {
            this.cancel()
            circles.clear()
            initCircles(circles)
        }

        override fun onTick(millisUntilFinished: Long) {
            // The loop stops after the first ring that is still less than ringGap beyond
            // minRadius, so each ring waits for the one before it. With 116, 280 and speed 4, ring
            // 0 needs 70 ticks to reach 396.
            for (i in circles.indices) {
                circles[i] += speed
                // 控制上一个圆环离下一个圆环之间的距离
                val isWider = circles[i] >= (minRadius + ringGap)
                if (!isWider) break
            }
            // The front ring is the largest one; after its reset it moves to the back of the list.
            if (circles[0] > maxRadius) {
                circles[0] = minRadius
                val tempList = circles.toList().subList(1, circles.size)
                val targetList = tempList.toMutableList()
                targetList.add(circles[0])
                circles.clear()
                circles.addAll(targetList)
            }
            invalidate()
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        initCircles(circles)
        paint.color = color
    }

    private fun initCircles(circles: ArrayList<Float>) {
        // 计算需要待显示的圆环数量
        val count = (((maxRadius - minRadius) / ringGap).toInt() + 2)
        for (index in 1..count) {
            circles.add(minRadius)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        val centerX = (canvas.width / 2).toFloat()
        val centerY = (canvas.height / 2).toFloat()
        for (i in circles.indices) {
            val radio = circles[i]
            // This replaces the alpha taken from color. With maxRadius at 500, alpha is 92 at
            // radius 116 and falls to 0 at maxRadius.
            paint.alpha = ((maxRadius - radio) / maxRadius.toFloat() * 120).toInt()
            canvas.drawCircle(centerX, centerY, circles[i], paint)
        }
    }

    fun stopAnimation() {
        timer.cancel()
    }
}
