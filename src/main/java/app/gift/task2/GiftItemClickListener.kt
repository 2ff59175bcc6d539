package app.gift.task2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.diff.BaseRecyclerAdapter
import app.diff.MultiTypeAdapter
import app.gift.request.GiftSelectionHelper
import com.obvovik.app.feature.gift.fragment.AbsGiftFragment
import com.obvovik.app.feature.gift.model.Gift

/**
 * Click listener for a gift item on one page of the gift panel; moves the
 * selection to the clicked gift, or shows the locked hint for a locked gift.
 */
class GiftItemClickListener(
    private val giftFragment: AbsGiftFragment<*>,
    private val giftList: List<Gift>,
    private val rowIndex: Int  // the page index that owns this item
) : BaseRecyclerAdapter.OnItemClickListener {

    /**
     * The flat index of an item is pageSize * page + position, so this must match the page size
     * the panel was built with; e.g. page 2, item 3 gives 19.
     */
    override fun onItemClick(view: View, itemIndex: Int) {
        val currentPage = rowIndex
        val pageSize = 8

        // The RecyclerView for the current page holds a MultiTypeAdapter
        val rv = giftFragment.vpViewList[giftFragment.currentPage] as RecyclerView
        // The clicked item is read from the page currently shown, not from the page at rowIndex.
        val adapter = rv.adapter as MultiTypeAdapter<*>
        val gift = adapter.getItem(itemIndex) as Gift

        if (gift.locked) {
            giftFragment.giftActionListener?.onTagSelected(gift.lockedToast)
            return
        }

        // Page of the previously selected gift, or -1 if there is none
        val prevFlatIdx = GiftSelectionHelper.indexOfSelected(giftList)
        // For example, a previous flat index of 10 with 8 per page puts the old selection on page
        // 1.
        val prevPage = if (giftList.isEmpty() || prevFlatIdx == -1) -1
                       else prevFlatIdx / pageSize

        // A page other than the current one only redraws here, so its old highlight clears; the
        // current page is redrawn below.
        if (prevPage != currentPage && prevPage != -1) {
            val prevRv = giftFragment.vpViewList[prevPage] as RecyclerView
            prevRv.adapter?.notifyDataSetChanged()
        }

        // New flat index of the clicked item
        val newFlatIdx = pageSize * currentPage + itemIndex

        if (giftList.isNotEmpty()) {
            // Both bounds checks make an out-of-range index a no-op rather than an exception.
            if (prevFlatIdx >= 0 && prevFlatIdx <= giftList.size - 1) {
                giftList[prevFlatIdx].isSelected = false
            }
            if (newFlatIdx >= 0 && newFlatIdx <= giftList.size - 1) {
                giftList[newFlatIdx].isSelected = true
            }
        }

        adapter.notifyDataSetChanged()

        giftFragment.giftActionListener?.onGiftSelected(giftFragment.giftItemType, gift)
        giftFragment.pendingSelection = giftFragment.giftItemType to gift
    }
}
