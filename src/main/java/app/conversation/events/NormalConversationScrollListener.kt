/*
 * Brings a saved target item into line once the list stops scrolling after a refresh. The
 * fragment's hasRefreshed flag arms the check and retryCount holds the target adapter position.
 * The flag is cleared on the first idle state, then the target is either smooth-scrolled into view
 * or, when already visible, moved so its top meets the list's top.
 */
package app.conversation.events

import androidx.recyclerview.widget.RecyclerView
import com.obvovik.app.feature.conversation.NormalConversationFragment

class NormalConversationScrollListener(
    val fragment: NormalConversationFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (fragment.hasRefreshed && newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.hasRefreshed = false
            val targetPosition = fragment.retryCount
            fragment.binding?.let { binding ->
                // 获取当前可见区域的第一个和最后一个项目的位置
                val firstVisible = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(0))
                val lastVisible = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(binding.recyclerView.childCount - 1))

                // 如果目标位置在可视区域外，使用 smoothScrollToPosition
                if (targetPosition < firstVisible) {
                    binding.recyclerView.smoothScrollToPosition(targetPosition)
                } else if (targetPosition > lastVisible) {
                    // A target below the screen re-arms the flag, so the next idle state repeats
                    // the check and aligns its top.
                    binding.recyclerView.smoothScrollToPosition(targetPosition)
                    fragment.retryCount = targetPosition
                    fragment.hasRefreshed = true
                } else {
                    // 计算目标项在当前可视项中的相对位置
                    val offset = targetPosition - firstVisible
                    // Keeps the child index inside the attached views; e.g. first visible 10 and
                    // target 12 give child 2.
                    if (offset in 0 until binding.recyclerView.childCount) {
                        val targetView = binding.recyclerView.getChildAt(offset)
                        val topPadding = targetView.top
                        // 滚动到目标项
                        binding.recyclerView.smoothScrollBy(0, topPadding)
                    }
                }
            }
        }
    }
}
