/*
 * Builds a spotlight guide over an activity. The builder's setters, many of them aliases, fill one
 * Configuration and a few private fields. A Guide keeps the builder and reads those values when
 * show runs. show adds a full-screen MaskView to the decor view. The MaskView darkens the screen,
 * clears a hole at the target's window position, places the provider's tip beside it, turns a tap
 * in the hole into target.performClick, and closes through Guide.dismiss. Setters called after
 * createGuide still affect a guide that has not been shown yet, and some settings are read again
 * on each draw or touch.
 */
package com.obvovik.app.widget.guideview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

/**
 * Builds a guide: a dimmed layer over the activity with a hole around the target view and a tip
 * view (from a GuideViewProvider) beside it. Setters change the guide's Configuration; createGuide()
 * (or build()) makes the Guide, and Guide.show(activity) puts it on screen.
 */
class GuideBuilder {

    /**
     * show calls onShown on both this listener and OnVisibilityChangedListener, in that order;
     * dismiss does the same with onDismiss.
     */
    interface GuideListener {
        fun onShown()
        fun onDismiss()
    }

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    /**
     * The same object is read by Guide.show and, while the mask is up, by MaskView on every draw,
     * touch and key event.
     */
    private val config = Configuration()
    private var provider: GuideViewProvider? = null
    private var guideListener: GuideListener? = null
    private var visibilityListener: OnVisibilityChangedListener? = null
    /**
     * overlayTarget, outsideTouchable, hasArrow and extraOffset live outside config, and MaskView
     * reads them through the builder.
     */
    private var overlayTarget = false
    private var outsideTouchable = false
    private var hasArrow = false
    private var extraOffset = 0

    /** Corner radius of the highlight, px. */
    var radius: Int
        get() = config.radius
        /**
         * Renamed on the JVM because the setRadius(Int) function below already has the setter's
         * JVM signature.
         */
        @JvmName("assignRadius")
        set(value) { config.radius = value }

    /** Space between the target's edges and the highlight's, px, on every side. */
    var space: Int
        get() = config.paddingLeft
        set(value) = setPadding(value)

    /**
     * Required: show returns without doing anything while no target view is set.
     */
    fun setTargetView(view: View) { config.targetView = view }

    fun setRadius(radius: Int) { config.radius = radius }
    fun setCornerRadius(radius: Int) = setRadius(radius)
    fun setHighTargetCorner(radius: Int) = setRadius(radius)

    fun setPadding(padding: Int) {
        config.paddingLeft = padding
        config.paddingTop = padding
        config.paddingRight = padding
        config.paddingBottom = padding
    }

    fun setHighTargetPadding(padding: Int) = setPadding(padding)

    fun setPaddingHorizontal(padding: Int) {
        config.paddingLeft = padding
        config.paddingRight = padding
    }

    fun setPaddingVertical(padding: Int) {
        config.paddingTop = padding
        config.paddingBottom = padding
    }

    /**
     * These are raw pixels added to the tip's position, unlike the provider's offsets, which are
     * scaled from dp.
     */
    fun setOffsetX(offset: Int) { config.offsetX = offset }
    fun setOffsetY(offset: Int) { config.offsetY = offset }
    fun setExtraOffset(offset: Int) { extraOffset = offset }

    /** The dimmed layer covers the target too, so the target itself cannot be tapped. */
    fun setOverlayTarget(overlay: Boolean) { overlayTarget = overlay }
    fun setOverlay() = setOverlayTarget(true)

    /** Whether taps outside the highlight reach the views below. */
    fun setOutsideTouchable(touchable: Boolean) { outsideTouchable = touchable }
    fun setOutsideClickable(clickable: Boolean) = setOutsideTouchable(clickable)

    /** Any tap closes the guide. */
    fun setAutoDismiss(dismiss: Boolean) { config.dismissOnTouch = dismiss }
    fun setAutoDismiss() = setAutoDismiss(true)
    fun setDismissOnTouch() = setAutoDismiss(true)

    /** The back key closes the guide. */
    fun setCancelable(cancelable: Boolean) { config.isCancelable = cancelable }

    /** Dims the screen around the highlight (alpha 150 of black), or leaves it clear. */
    fun setShowBackground(show: Boolean) { config.alpha = if (show) DEFAULT_ALPHA else 0 }
    fun setDefaultBackground() = setShowBackground(true)
    fun applyDefaultAlpha() = setShowBackground(true)

    /** Rounded-rectangle highlight. */
    fun setShape() { config.shapeType = SHAPE_ROUND_RECT }

    /** MineFragment's system-account guide: its names for the same settings (dimmed screen, tip offset, oval hole, target seen and tapped through the hole, back cancels, dismiss callback). */
    fun setFullScreen() = setShowBackground(true)
    /**
     * Feeds the builder's extraOffset (px), not the provider's getExtraOffset.
     */
    fun setOffset(offset: Int) = setExtraOffset(offset)
    fun setOvalShape() { config.shapeType = SHAPE_OVAL }
    fun setHighlightVisible() = setOverlayTarget(false)
    var isCancelable: Boolean
        get() = config.isCancelable
        /**
         * Renamed on the JVM so it does not clash with setCancelable(Boolean).
         */
        @JvmName("assignCancelable")
        set(value) { config.isCancelable = value }
    fun setOnDismissListener(listener: OnVisibilityChangedListener) = setOnVisibilityChangedListener(listener)
    fun applyDefaultShape() = setShape()

    /** Dimmed background and rounded-rectangle highlight. */
    fun useDefaultStyle() {
        setDefaultBackground()
        setShape()
    }

    fun config() = useDefaultStyle()

    /**
     * Fades the mask in over 300 ms when it is shown.
     */
    fun applyDefaultAnimation() { config.isEnterAnimationEnabled = true }

    /**
     * Moves the tip by half the target's width, less the provider's arrow offset, so the arrow
     * points at the target's middle.
     */
    fun setHasArrow() { hasArrow = true }

    /** Show the guide only the first time for its provider class. */
    fun setShowOnce(once: Boolean) { config.showOnce = once }

    /** Forgets which guides were already shown once, so they may show again. */
    fun resetAll() { shownOnce.clear() }

    fun setGuideViewProvider(provider: GuideViewProvider) { this.provider = provider }
    fun setGuideProvider(provider: GuideViewProvider) = setGuideViewProvider(provider)
    fun setCustomView(provider: GuideViewProvider) = setGuideViewProvider(provider)
    fun addComponent(provider: GuideViewProvider) = setGuideViewProvider(provider)

    fun setGuideListener(listener: GuideListener) { guideListener = listener }
    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener) { visibilityListener = listener }
    fun setDismissListener(listener: OnVisibilityChangedListener) = setOnVisibilityChangedListener(listener)

    /**
     * Each call makes a new Guide that shares this builder, and so its config and listeners.
     */
    fun createGuide(): Guide = Guide(this)
    fun build(): Guide = createGuide()

    class Guide internal constructor(private val builder: GuideBuilder) {
        private var mask: MaskView? = null

        fun show(activity: Activity) {
            val config = builder.config
            val target = config.targetView ?: return
            // Guides with the same provider class share one key. Without a provider, the target's
            // id is the key, so all targets with no id share one.
            val key = builder.provider?.javaClass?.name ?: target.id.toString()
            // add returns false if the key is already present. The set lives in the companion, so
            // it is shared by every builder until resetAll.
            if (config.showOnce && !shownOnce.add(key)) return
            val decor = activity.window?.decorView as? ViewGroup ?: return
            // The mask's close action is this Guide's dismiss, so taps and the back key go through
            // the same teardown.
            val view = MaskView(activity, builder, target) { dismiss() }
            builder.provider?.let { view.addTip(it.createView(LayoutInflater.from(activity)), it) }
            // Full size over the decor view, so the mask's coordinates match the window
            // coordinates used for the highlight.
            decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (config.isEnterAnimationEnabled) {
                view.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
            }
            // Focus lets the mask's dispatchKeyEvent see the back key. This depends on
            // isFocusableInTouchMode being set in MaskView.
            view.requestFocus()
            mask = view
            config.isShowing = true
            builder.guideListener?.onShown()
            builder.visibilityListener?.onShown()
        }

        fun dismiss() {
            // Clearing mask first turns a second dismiss into a no-op, so listeners are told once.
            val view = mask ?: return
            mask = null
            (view.parent as? ViewGroup)?.removeView(view)
            builder.config.isShowing = false
            builder.guideListener?.onDismiss()
            builder.visibilityListener?.onDismiss()
        }
    }

    /**
     * Built only in code, so it has no XML constructor.
     */
    @SuppressLint("ViewConstructor")
    private class MaskView(
        context: Context,
        private val builder: GuideBuilder,
        private val target: View,
        private val onClose: () -> Unit
    ) : FrameLayout(context) {

        private val config = builder.config
        private val highlight = RectF()
        private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private var circle = false

        init {
            setWillNotDraw(false)
            // Drawing in a software layer lets the CLEAR paint erase only the dim layer. The
            // activity below then shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            isFocusableInTouchMode = true
            val location = IntArray(2)
            // Measured once, when the mask is built; later moves or scrolls of the target are not
            // followed.
            target.getLocationInWindow(location)
            // Example: target at (100, 400), 200×80, padding 8 on each side, gives the highlight
            // (92, 392, 308, 488).
            highlight.set(
                (location[0] - config.paddingLeft).toFloat(),
                (location[1] - config.paddingTop).toFloat(),
                (location[0] + target.width + config.paddingRight).toFloat(),
                (location[1] + target.height + config.paddingBottom).toFloat()
            )
        }

        fun addTip(tip: View, provider: GuideViewProvider) {
            circle = provider.getHighlightShape() == 1 || config.shapeType == SHAPE_OVAL
            val density = resources.displayMetrics.density
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            addView(tip, params)
            // Measured at its natural size now, because a TOP tip needs measuredHeight before any
            // layout pass.
            tip.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val gap = provider.getPadding() * density
            // Example: left 92, provider offsetX 10 dp, density 2, other offsets 0, gives x = 112.
            var x = highlight.left + (provider.getOffsetX() + provider.getExtraOffset()) * density + config.offsetX + builder.extraOffset
            // Example: target 200 wide, arrow offset 16 dp, density 2, moves x by 100 − 32 = 68.
            if (builder.hasArrow) x += target.width / 2f - provider.getArrowOffset() * density
            // With highlight 392..488, gap 8 dp at density 2 and a tip 60 tall: y = 392 − 60 − 16
            // = 316 above, or 488 + 16 = 504 below.
            val y = if (provider.getGravity() == Gravity.TOP) {
                highlight.top - tip.measuredHeight - gap + provider.getOffsetY() * density + config.offsetY
            } else {
                highlight.bottom + gap + provider.getOffsetY() * density + config.offsetY
            }
            // Translations from the tip's laid-out spot, which is the mask's top-left corner
            // because the tip has no gravity.
            tip.x = x
            tip.y = y
        }

        override fun onDraw(canvas: Canvas) {
            // Alpha 0 (setShowBackground(false)) leaves the mask clear, though it still takes
            // touches.
            maskPaint.color = Color.argb(config.alpha, 0, 0, 0)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            if (circle) {
                // Half the longer side, so the circle covers the whole rectangle. Example: 216×96
                // gives r = 108.
                val r = maxOf(highlight.width(), highlight.height()) / 2f
                canvas.drawCircle(highlight.centerX(), highlight.centerY(), r, clearPaint)
            } else {
                val r = config.radius.toFloat()
                canvas.drawRoundRect(highlight, r, r, clearPaint)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val onTarget = highlight.contains(event.rawX, event.rawY)
            // Outside taps fall through to the screen below when the guide allows it.
            if (event.action == MotionEvent.ACTION_DOWN) return onTarget || !builder.outsideTouchable
            // Only the release acts. A press in the hole is consumed too, so the target never gets
            // the touch itself.
            if (event.action != MotionEvent.ACTION_UP) return true
            // The target is clicked through the hole unless setOverlayTarget(true) was set.
            if (onTarget && !builder.overlayTarget) target.performClick()
            // A tap in the hole always closes the guide. Outside it, a tap closes only with
            // dismissOnTouch; taps that fell through at ACTION_DOWN never reach here.
            if (config.dismissOnTouch || onTarget) onClose()
            return true
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            // Acts on key release; the press goes to the normal dispatch.
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && config.isCancelable) {
                onClose()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }

    companion object {
        private const val DEFAULT_ALPHA = 150
        private const val SHAPE_ROUND_RECT = 1
        private const val SHAPE_OVAL = 2
        /**
         * Kept in memory only, so every guide can show again after the process restarts.
         */
        private val shownOnce = HashSet<String>()
    }
}
