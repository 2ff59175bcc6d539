/*
 * Updates the banner's page indicator whenever a scroll comes to rest.
 */
package app.view.banner

import androidx.recyclerview.widget.RecyclerView
import com.obvovik.app.view.recyclerview.HorizontalBanner

class BannerScrollListener(
    private val banner: HorizontalBanner,
    private val item: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 滚动停止时，计算当前位置并更新页码
            val snapView = banner.snapHelper.findSnapView(item.layoutManager) ?: return
            val position = item.layoutManager?.getPosition(snapView) ?: 0
            banner.setCurrentIndicator(position)
        }
    }
}
