/*
 * Handles a click on the gift tab at index. A tab that is not current becomes the pager's page.
 * Clicking the current tab re-sorts that tab's gifts from GiftSelectionHelper's store and rebinds
 * them.
 */
package app.gift.ui

import android.view.View
import app.gift.request.GiftCoinAscComparator
import app.gift.request.GiftCoinDescComparator
import app.gift.request.GiftSelectionHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.gift.LantaRenGiftDialog
import com.obvovik.app.widget.tablayout.SortPagerTitleView
import java.util.Collections

class GiftTabClickListener(
    val dialog: LantaRenGiftDialog,
    val index: Int,
    val pagerView: SortPagerTitleView,
    val tabs: List<LantaRenGiftDialog.Tab>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog.viewbinding.viewPager.currentItem == index) {
            // Clicking the selected tab again re-sorts its gifts by the current sort type
            pagerView.updateSortIcon(true)
            val tab = tabs[index]
            val cur = pagerView.getCurSortType().value
            val gifts = GiftSelectionHelper.getStore(tab.giftType).gifts
            val sortedGifts = GiftSelectionHelper.getStore(tab.giftType).otherGifts
            // Sort type 0 keeps the store's gifts list in its order. Types 1 and 2 sort otherGifts
            // in place by coin, ascending or descending, so the store's list stays reordered
            // afterwards.
            val sortedList = when (cur) {
                0 -> {
                    GiftSelectionHelper.selectFirstValid(gifts)
                    gifts
                }
                1 -> {
                    // A list of size 0 or 1 is left unsorted and goes straight to selection.
                    if (sortedGifts.size > 1) Collections.sort(sortedGifts, GiftCoinAscComparator())
                    GiftSelectionHelper.selectFirstValid(sortedGifts)
                    sortedGifts
                }
                2 -> {
                    if (sortedGifts.size > 1) Collections.sort(sortedGifts, GiftCoinDescComparator())
                    GiftSelectionHelper.selectFirstValid(sortedGifts)
                    sortedGifts
                }
                else -> {
                    // Any other sort type binds gifts without calling selectFirstValid.
                    gifts
                }
            }

            // Only normalGiftFragment is rebound, whichever tab was clicked.
            dialog.normalGiftFragment.bindGiftData(sortedList)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else {
            dialog.viewbinding.viewPager.setCurrentItem(index)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
