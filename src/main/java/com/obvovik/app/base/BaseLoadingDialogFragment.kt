/*
 * Counts nested showLoading calls so the lazily built LoadingDialog opens on the first call and
 * closes only when dismissLoading reaches the last outstanding request.
 */
package com.obvovik.app.base

import app.dialog2.AppDialogFragment
import com.obvovik.app.view.dialog.LoadingDialog
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseLoadingDialogFragment : AppDialogFragment() {

    val loadingDialogLazy = lazy {
        LoadingDialog(requireContext())
    }

    val callShowCnt: AtomicInteger
        get() = callShowCountLazy.value

    val callShowCountLazy = lazy {
        AtomicInteger(0)
    }

    /**
     * 显示加载中
     */
    fun showLoading(cancelable: Boolean) {
        if (callShowCnt.incrementAndGet() > 1) {
            return
        }

        loadingDialogLazy.value.show(false)
    }

    /**
     * 关闭加载中
     */
    fun dismissLoading() {
        // A count of one or less, including zero from an unmatched dismiss, falls through to a
        // reset and dismissal.
        if (callShowCnt.get() > 1) {
            callShowCnt.decrementAndGet()
            return
        }

        callShowCnt.set(0)
        loadingDialogLazy.value.dismiss()
    }

}
