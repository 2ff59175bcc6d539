/*
 * Frame container that can overlay a full-size loading view once its XML children are inflated,
 * and fade that view in. Two styled booleans read in init decide whether this happens, and whether
 * the inner indicator keeps its own layout or is pinned top-center with a 64dp margin.
 * onFinishInflate builds the loading view once and adds it only if it is not already a child, so
 * repeated calls do not stack copies. The fade runs only for a view that is attached and not yet
 * visible.
 */
package com.obvovik.app.feature.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import animation.PushAnimatorSet
import com.obvovik.heyo.R.styleable
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R

@SuppressLint("InflateParams")
class StatusLayout @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {

    private var loadingView: View? = null
    private var inflater: LayoutInflater? = null
    private var layoutParams: ViewGroup.LayoutParams? = null
    /**
     * setShowLoadingForInit only has an effect before onFinishInflate runs, because that is the
     * only place this flag is read.
     */
    private var showLoadingForInit: Boolean = false
    private val applyLoadingMargin: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, styleable.StatusLayout)
        // Index 1 of the StatusLayout styleable, with index 0 on the next line; both flags default
        // to true when the attribute is missing.
        showLoadingForInit = a.getBoolean(1, true)
        applyLoadingMargin = a.getBoolean(0, true)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Built lazily; the shared match-parent params make the loading view cover the whole
        // layout.
        if (inflater == null || layoutParams == null) {
            inflater = LayoutInflater.from(context)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        if (showLoadingForInit) {
            if (loadingView == null) {
                // Inflated with no parent, which the class-level lint suppression covers; addView
                // below then supplies the root's only layout params.
                loadingView = inflater!!.inflate(R.layout.view_status_layout_loading, null)
                // With the margin flag off, the inner indicator gets wrap-content params at top
                // center, with 64 converted to pixels as the top margin.
                if (!applyLoadingMargin) {
                    val loadingView = loadingView!!.findViewById<View>(R.id.loading_view)
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    params.topMargin = 64.dpToPx().toInt()
                    loadingView.layoutParams = params
                }
            }
            if (!containsChild(loadingView)) {
                addView(loadingView, layoutParams)
            }
            // Checked again after addView, so the fade runs only when the view is really attached.
            if (containsChild(loadingView)) {
                fadeInView(loadingView!!)
            }
        }
    }

    fun setShowLoadingForInit(showLoadingForInit: Boolean) {
        this.showLoadingForInit = showLoadingForInit
    }

    /**
     * 判断该StatusLayout是否包含某个状态View
     * @param child 子View
     * @return true包含，false不包含
     */
    private fun containsChild(child: View?): Boolean {
        // indexOfChild returns -1 for null or for any view that is not a direct child.
        val indexOfChild = indexOfChild(child)
        return indexOfChild >= 0
    }

    // 未显示时以透明度渐变淡入
    private fun fadeInView(view: View) {
        if (!containsChild(view)) return
        // A view that is already visible is left alone, so the alpha animation never restarts on a
        // shown view.
        if (view.visibility == VISIBLE) return
        val set = PushAnimatorSet.of(view).apply {
            setValues(
                "alpha", 0f, 1f
            )
        }
        // the fading view is made visible when the fade starts
        set.startListener { view.visibility = VISIBLE }
        set.apply {
            interpolator(AccelerateDecelerateInterpolator())
            duration(64)
        }
        set.start()
    }

    companion object {
        const val DEFAULT_STATE = 0

    }

}
