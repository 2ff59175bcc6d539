package tasks

import androidx.core.widget.NestedScrollView
import app.ui.binding.SlideCardBinding
import app.util2.ViewUtils

/**
 * Posted on a card's scroll view once it is bound (kind 10, the only kind its caller uses): the
 * scroll progress track (viewProgressBackground / viewProgress, moved by ScrollSyncListener) shows
 * only when the card's content is taller than the view, and starts at the top.
 */
class ScrollViewTask(val binding: SlideCardBinding, val scrollView: NestedScrollView, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            10 -> {
                val child = scrollView.getChildAt(0)
                val scrollable = child != null && child.height > scrollView.height
                ViewUtils.setVisible(binding.viewProgressBackground, scrollable)
                ViewUtils.setVisible(binding.viewProgress, scrollable)
                binding.viewProgress.translationY = 0f
            }
        }
    }
}
