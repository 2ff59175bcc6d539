package app.widget.guide

import com.obvovik.app.widget.guideview.GuideBuilder

/**
 * Forwards guide dismissal to the callback, while the shown event is left empty.
 */
class GuideDismissListener(private val callback: () -> Unit): GuideBuilder.OnVisibilityChangedListener {

    /**
     * Intentionally empty; only dismissal matters.
     */
    override fun onShown() {

    }

    override fun onDismiss() {
        callback.invoke()
    }

}
