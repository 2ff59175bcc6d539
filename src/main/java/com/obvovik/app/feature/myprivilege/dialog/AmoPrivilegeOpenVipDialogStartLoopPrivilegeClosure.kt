/*
 * Advances a ViewPager2 by one page on each call, ignoring the Long argument, and holds the
 * adapter and pager only weakly.
 */
package com.obvovik.app.feature.myprivilege.dialog

import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference

internal class AmoPrivilegeOpenVipDialogStartLoopPrivilegeClosure(
    private val memberExplainAdapterRef: WeakReference<AmoPrivilegeOpenVipDialog.VipPagerAdapter>,
    private val viewPagerRef: WeakReference<ViewPager2>
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        val memberExplainAdapter = memberExplainAdapterRef.get() ?: return
        // With 3 items, page 2 wraps to 0 and page 1 goes to 2; a cleared pager reads as 0, and
        // the setter below is skipped.
        val vpCurrentItem = (viewPagerRef.get()?.currentItem ?: 0).let {
            if (it == (memberExplainAdapter.itemCount - 1)) {
                0
            } else {
                it + 1
            }
        }
        viewPagerRef.get()?.currentItem = vpCurrentItem
    }

}
