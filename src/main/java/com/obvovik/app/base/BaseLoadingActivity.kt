/*
 * Reference-counts overlapping loading requests so one shared LoadingDialog stays visible until
 * every request is released or it is forcibly dismissed. showLoading counts each call and shows
 * only on the first, dismissLoading counts down to a single remaining request, then
 * forceDismissLoading zeroes the count and hides the dialog.
 */
package com.obvovik.app.base

import com.obvovik.app.view.dialog.LoadingDialog
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseLoadingActivity : AppCompatToolbarActivity() {

    private val _loading by lazy { LoadingDialog(this) }

    val loadingDialog: LoadingDialog
        get() = _loading

    private val callShowCnt by lazy {
        AtomicInteger(0)
    }

    /**
     * 显示加载中
     *
     * @param cancelable 是否可以手动取消
     */
    open fun showLoading(cancelable: Boolean = true) {
        if (isFinishing || isDestroyed) {
            return
        }

        // With two calls, the first makes the count 1 and shows the dialog, while the second only
        // makes it 2.
        if (callShowCnt.incrementAndGet() > 1) {
            return
        }

        _loading.show(cancelable)
    }

    /**
     * 关闭加载中
     */
    open fun dismissLoading() {
        // From a count of 2, the first dismiss leaves 1 and keeps the dialog, and the next one
        // hides it.
        if (callShowCnt.get() > 1) {
            callShowCnt.decrementAndGet()
            return
        }

        forceDismissLoading()
    }

    /**
     * 强制关闭加载中
     */
    open fun forceDismissLoading() {
        if (isFinishing || isDestroyed) {
            return
        }

        callShowCnt.set(0)
        _loading.dismiss()
    }

}
