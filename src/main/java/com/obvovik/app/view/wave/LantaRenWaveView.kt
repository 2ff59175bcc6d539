/*
 * Draws concentric filled circles centered in the view that grow outward and fade as they grow.
 * The radii list holds one radius per ring, all starting at minRadius. Each tick of the public
 * timer, which this class never starts itself, grows the rings and recycles the outermost one back
 * to the end of the list, then redraws.
 */
package com.obvovik.app.view.wave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import com.obvovik.app.util.extension.SCREEN_WIDTH

class LantaRenWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private var color: Int = Color.WHITE
    private var minRadius = 95f
    private var maxRadius = SCREEN_WIDTH / 8.8
    // 圆环间的间隔
    private var ringGap = 280f
    private var expandSpeed = 3f       //圆环扩散速度
    private val radii = ArrayList<Float>()
    /**
     * Fires every 100 ms for an effectively unlimited duration.
     */
    val timer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 100) {
        override fun onTick(millisUntilFinished: Long) {
            // Rings grow in list order, and each later ring moves only once the previous one
            // passes minRadius + ringGap, which keeps rings at least ringGap apart.
            for (i in 0 until radii.size) {
                radii[i] += expandSpeed
                if (radii[i] < minRadius + ringGap) {
                    break
                }
            }
            // Index 0 is always the largest ring, so only it can cross maxRadius.
            if (radii[0] > maxRadius) {
                // The outermost ring restarts at the minimum radius and moves to the end of the list
                radii[0] = minRadius
                val newRadii = mutableListOf<Float>()
                for (i in 1 until radii.size) {
                    newRadii.add(radii[i])
                }
                newRadii.add(radii[0])
                radii.clear()
                radii.addAll(newRadii)

            }
            invalidate()
        }

        override fun onFinish() {
            this.cancel()
            radii.clear()
            fillRadii(radii)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        val cx: Float = (canvas.width / 2).toFloat()
        val cy: Float = (canvas.height / 2).toFloat()
        for (i in radii.indices) {
            // Alpha falls linearly with radius: if maxRadius were 200, a radius of 100 gives 125,
            // and a radius of 200 gives 0.
            paint.alpha = ((maxRadius - radii[i]) / maxRadius * 250).toInt()
            canvas.drawCircle(cx, cy, radii[i], paint)
        }
    }

    fun fillRadii(list: ArrayList<Float>) {
        // With maxRadius 200, (200 - 95) / 280 truncates to 0, so 2 rings are created.
        val initCount = ((maxRadius - minRadius) / ringGap).toInt() + 2
        for (i in 1..initCount) {
            list.add(minRadius)
        }
    }

    init {
        fillRadii(radii)
        paint.color = color
    }
}
