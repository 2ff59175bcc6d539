/*
 * Runs one step of the banner's auto-scroll loop by advancing one item and then reposting itself
 * every 3000 ms.
 */
package app.view.banner

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvovik.app.view.recyclerview.HorizontalBanner

class BannerAutoScrollTask(private val banner: HorizontalBanner) : Runnable {
    override fun run() {
        val layoutManager = banner.binding.recyclerView.layoutManager as LinearLayoutManager
        // This is the current first visible position. With 5 items, position 2 moves to 3 and
        // position 4 wraps to 0.
        val nextPosition = layoutManager.findFirstVisibleItemPosition()

        // 如果到达最后一个Item，则回到第一个Item
        val resetPosition = if (nextPosition == banner.binding.recyclerView.adapter?.itemCount?.minus(1)) {
            0
        } else {
            nextPosition.plus(1)
        }

        banner.binding.recyclerView.smoothScrollToPosition(resetPosition)
        // The loop stops once the handler or autoScrollTask is null.
        banner.handler?.postDelayed(banner.autoScrollTask ?: return, 3000) // 每隔3000毫秒自动滚动
    }
}
