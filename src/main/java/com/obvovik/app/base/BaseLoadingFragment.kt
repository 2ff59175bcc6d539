/*
 * Shares a reference-counted LoadingDialog: showLoading opens it on the first request,
 * dismissLoading counts down nested requests, and forceDismissLoading resets the count and hides
 * it. Showing and force-dismissing both do nothing without a host activity, or once it is
 * finishing or destroyed, or its fragment manager has saved state or been destroyed.
 */
package com.obvovik.app.base

import app.fragment.base.BaseFragment
import com.obvovik.app.view.dialog.LoadingDialog
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseLoadingFragment : BaseFragment() {

    private val callShowCnt
        get() = callShowCountLazy.value

    val callShowCountLazy = lazy {
        AtomicInteger(0)
    }

    val loadingDialogLazy = lazy {
        LoadingDialog(activity)
    }

    /**
     * 显示加载中
     *
     * @param cancelable 是否可以手动取消
     */
    fun showLoading(cancelable: Boolean) {
        val activity = activity ?: return

        // A request rejected here is never counted, so pairing it with a later dismissLoading
        // lowers another caller's count.
        if (activity.isFinishing || activity.isDestroyed
            || activity.supportFragmentManager.isStateSaved
            || activity.supportFragmentManager.isDestroyed
        ) {
            return
        }

        if (callShowCnt.incrementAndGet() > 1) {
            return
        }

        loadingDialogLazy.value.show(cancelable)
    }

    /**
     * 关闭加载中
     */
    fun dismissLoading() {
        if (callShowCnt.get() > 1) {
            callShowCnt.decrementAndGet()
            return
        }

        forceDismissLoading()
    }

    /**
     * 强制关闭加载中
     */
    fun forceDismissLoading() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed
            || activity.supportFragmentManager.isStateSaved
            || activity.supportFragmentManager.isDestroyed
        ) {
            return
        }

        // Reached when the count is one or less, or directly through a forced dismissal.
        callShowCnt.set(0)
        loadingDialogLazy.value.dismiss()
    }

}
