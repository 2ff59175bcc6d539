/*
 * Each tick moves the dialog's view pager forward one page, wrapping to the first page after the
 * last.
 */
package com.obvovik.heyo.feature.pay

internal class HeyoVideoPrivilegeOpenVipDialogStartLoopPrivilegeClosure(private val dialog: HeyoVideoPrivilegeOpenVipDialog) :
    Function1<Long?, Unit> {
    override fun invoke(tick: Long?) {
        // With 3 items, page 2 goes to 0; a null adapter gives -1, so paging never wraps.
        dialog.viewBinding.viewPager.currentItem =
            if (dialog.viewBinding.viewPager.currentItem != (dialog.pagerAdapter?.itemCount
                    ?: 0) - 1
            ) dialog.viewBinding.viewPager.currentItem + 1
            else 0
    }
}
