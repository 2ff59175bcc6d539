/*
 * Draws circles that grow from the view's centre, fade as they grow, and are dropped once they
 * pass the maximum radius. A new circle is added each time the newest one has moved one stride
 * outward. The constructor reads styled attributes into a single Paint and can seed a first
 * circle. onSizeChanged sets the centre and maxRadius and seeds another circle. Each onDraw call
 * advances every circle by speed and requests the next frame, so drawing runs as a self-sustaining
 * loop while enabled is true.
 */
package com.obvovik.heyo.view.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obvovik.app.R
import com.obvovik.heyo.R.styleable
import app.ripple.RippleLifecycleObserver
import java.util.LinkedList
import kotlin.math.min

class RippleView : View {

    // 涟漪圆圈之间的间隔
    private var spacing = 5

    // 涟漪圆圈是否自动开始，仅配置文件中生效
    private var autoStart = false

    /**
     * 绘制涟漪圆圈的样式，默认填充，可为描边：Style.STROKE
     */
    private var style: Paint.Style = Paint.Style.FILL

    // 圆圈的颜色
    private var color = Color.RED

    // 画笔实例
    private lateinit var paint: Paint

    // 保存绘制圆圈信息的链表
    internal lateinit var ripples: LinkedList<Ripple>

    // 是否开启动画，默认为true
    private var enabled = true

    /** Whether the ripples are animating; the lifecycle observer stops and restarts them. */
    internal var running: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    /** Set when a pause stopped the animation, so resume knows to restart it. */
    internal var paused = false

    // 初始的半径，默认为0
    private var initialRadius = 0F

    // 圆圈半径的最大值，为视图半径减去描边宽度
    private var maxRadius = 0

    // 中心点的x坐标
    private var centerX = 0F

    // 中心点的y坐标
    private var centerY = 0F

    // 扩散速度，默认为0.5
    private var speed = 0.5F

    /**
     * 绘制类型为Paint.Style.FILL时不生效，
     * 为Paint.Style.STROKE时才生效
     */
    private var strokeWidth = 3F

    /**
     * Lazy, so the observer is created from this view only on the first read of rippleLifecycle.
     */
    private val rippleLifecycleHolder = lazy { RippleLifecycleObserver(this) }
    private val rippleLifecycle: RippleLifecycleObserver
        get() = rippleLifecycleHolder.value

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val attrArray = context.obtainStyledAttributes(attrs, styleable.RippleView)
        val count = attrArray.indexCount
        for (i in 0 until count) {
            when (val attr = attrArray.getIndex(i)) {
                styleable.RippleView_colorRipple -> {
                    color = attrArray.getColor(attr, Color.RED)
                }

                styleable.RippleView_spacing -> {
                    spacing = attrArray.getInt(attr, 2)
                }

                styleable.RippleView_initRippleRadius -> {
                    initialRadius = attrArray.getDimension(attr, 0f)
                }

                styleable.RippleView_autoStart -> {
                    autoStart = attrArray.getBoolean(attr, false)
                }

                styleable.RippleView_stroke_width -> {
                    strokeWidth = attrArray.getDimension(attr, strokeWidth)
                }

                styleable.RippleView_style -> {
                    // Any value other than FILL's ordinal gives STROKE, so ordinal 1 (STROKE) and
                    // ordinal 2 (FILL_AND_STROKE) both draw outlines.
                    style = if (attrArray.getInt(attr, Paint.Style.FILL.ordinal) == Paint.Style.FILL.ordinal) {
                        Paint.Style.FILL
                    } else {
                        Paint.Style.STROKE
                    }
                }

                styleable.RippleView_speed -> {
                    speed = attrArray.getFloat(attr, speed)
                }
            }
        }
        // The paint is built after the loop so that it carries every parsed attribute; later
        // changes to these fields do not reach it.
        paint = Paint().also {
            it.style = style
            it.strokeWidth = strokeWidth
            it.isDither = true
            it.isAntiAlias = true
            it.color = color
        }
        ripples = LinkedList()
        // This circle is seeded before the size is known, and onSizeChanged adds another, so with
        // autoStart two circles start together at initialRadius.
        if (autoStart) {
            enabled = true
            ripples.add(Ripple(initialRadius))
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning before postInvalidate ends the frame loop until something invalidates the view
        // again.
        if (!enabled) {
            return
        }
        val itr = ripples.iterator()
        while (itr.hasNext()) {
            val ripple = itr.next()
            paint.alpha = ripple.alpha
            canvas.drawCircle(centerX, centerY, ripple.radius, paint)
            // The alpha used for drawing comes from the previous frame, so each circle is drawn
            // once at 76 before it begins to fade.
            ripple.radius = ripple.radius + speed
            if (ripple.radius > maxRadius) {
                itr.remove()
            } else {
                val percent = ripple.radius / maxRadius
                // Alpha falls linearly from 76 to 0; with maxRadius 100, a radius of 50 gives
                // percent 0.5 and alpha 38.
                ripple.alpha = (76 - percent * 76).toInt()
            }
        }
        // Circles are only spawned while at least one exists, so an empty list stays empty even
        // though frames keep being requested.
        if (ripples.size > 0) {
            // With maxRadius 100, initialRadius 0 and spacing 5, stride is 20, so a new circle
            // appears once the newest passes radius 20.
            val stride = (maxRadius - initialRadius) / spacing
            if (ripples.last().radius > stride + initialRadius) {
                ripples.add(Ripple(initialRadius))
            }
        }
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureSize(widthMeasureSpec)
        val height = measureSize(heightMeasureSpec)
        // The smaller side is used for both, so 300 by 200 measures as 200 by 200.
        val lenSize = min(width, height)
        setMeasuredDimension(lenSize, lenSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses integer half-width; a width of 200 with strokeWidth 3 gives maxRadius 97.
        maxRadius = ((width / 2) - strokeWidth).toInt()
        centerX = width / 2f
        centerY = height / 2f
        // Every size change appends one more circle at initialRadius.
        ripples.add(Ripple(initialRadius))
    }

    private fun measureSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // Default side in pixels: under AT_MOST a limit of 150 gives 150 and a limit of 500 gives
        // 200; UNSPECIFIED gives 200.
        val result = 200

        return when (mode) {
            MeasureSpec.AT_MOST -> {
                // wrap_content
                if (result < size) {
                    result
                } else {
                    size
                }
            }

            MeasureSpec.EXACTLY -> {
                // match_parent / fill_parent / 确定大小
                size
            }

            MeasureSpec.UNSPECIFIED -> {
                // 未指定
                result
            }

            else -> {
                result
            }
        }
    }

    /**
     * Per-circle state that onDraw changes in place each frame; alpha starts at the same 76 used
     * as the fade ceiling.
     */
    class Ripple(var radius: Float) {
        var alpha = 76
    }
}
