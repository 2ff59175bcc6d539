/*
 * Pauses the banner's auto-scroll while a finger is down and restarts it 3000 ms after release or
 * cancel. It never consumes the touch, so the list still scrolls by hand.
 */
package app.view.banner

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.obvovik.app.view.recyclerview.HorizontalBanner

class BannerTouchListener(private val banner: HorizontalBanner) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // 当用户按下时，取消自动滚动
                banner.stopAutoScroll()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 当用户松开时，重新启动自动滚动任务
                banner.handler?.postDelayed(banner.autoScrollTask ?: return false, 3000)
            }
        }
        return false // 返回false以确保RecyclerView处理滑动操作
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // 不处理触摸事件，所以保持空白
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
