/*
 * Moves a progress bar along its track in step with the scroll fraction of a NestedScrollView. On
 * the default card style it also hides the say-hi view near the bottom. The event callback does
 * nothing.
 */
package ui.slide.label

import androidx.core.widget.NestedScrollView
import app.functional.EventHandler
import app.threadmonitor.TaskExecutor
import app.util2.ViewUtils
import com.obvovik.heyo.feature.main.slide.adapter.CardStyle
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter
import app.ui.binding.SlideCardBinding

internal class ScrollSyncListener(holder:Any, owner:Any)
    : NestedScrollView.OnScrollChangeListener, EventHandler<Any?> {

    private val holder: Any
    private val owner: Any

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.childCount >= 1) {
            val trackHeight =
                (v.getChildAt(0).height - v.height).toFloat()
            // Example: a 3000 px child in a 1000 px view gives a 2000 px track, so scrollY 1000
            // yields 0.5; with a 200 px background and a 50 px bar, the bar moves 75 px.
            var slideTo: Float = scrollY * 1f / trackHeight
            val scrollY1: Int =
                (holder as SlideCardBinding).viewProgressBackground.height - holder.viewProgress.height
            holder.viewProgress.setTranslationY(scrollY1 * slideTo)
            if ((owner as SlideCardAdapter).style == CardStyle.Default) {
                // The say-hi view stays visible until the scroll passes 85 percent of its range.
                ViewUtils.visible(holder.ivSayHi, slideTo < 0.85f)
            }
        }
    }

    init {
        this.holder = holder
        this.owner = owner
    }

    override fun onEvent(event: Any?) {
        // Events are not handled; SlideCardAdapter uses this listener only for scrolling.
    }
}
