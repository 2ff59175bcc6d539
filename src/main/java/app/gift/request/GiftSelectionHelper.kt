/*
 * Keeps one GiftSelectionUpdater per gift list type and offers paging and selection helpers over
 * gift lists. updateGifts replaces a store's contents with a snapshot of the given list and may
 * then let that store recompute its selection. The other helpers read or set each gift's
 * isSelected flag.
 */
package app.gift.request

import app.gift.item2.GiftSelectionUpdater
import com.obvovik.app.feature.gift.model.Gift

object GiftSelectionHelper {
    val mallGiftStore = GiftSelectionUpdater<Gift>()
    val packageGiftStore = GiftSelectionUpdater<Gift>()
    val normalGiftStore = GiftSelectionUpdater<Gift>()
    fun getStore(giftListType: GiftListType) = when (giftListType) {
        GiftListType.MallListType -> mallGiftStore
        GiftListType.PackageListType -> packageGiftStore
        GiftListType.NormalListType -> normalGiftStore
    }

    fun pageCount(list: List<Gift>, pageSize: Int): Int {
        val size = list.size
        // Rounds up, so 10 gifts with a page size of 8 gives 1 + 1 = 2 pages; a pageSize of zero
        // throws.
        return if (size % pageSize == 0) size / pageSize else size / pageSize + 1
    }

    fun selectFirstValid(list: List<Gift>): Int {
        if (list.isEmpty()) {
            return -1
        }
        var index = -1
        var haveFound = false
        // Only the first valid gift is selected and every other flag is cleared, so at most one
        // gift stays selected; -1 is returned when no gift is valid.
        list.forEachIndexed { currentIndex, gift ->
            if (!gift.isValid || haveFound) {
                gift.isSelected = false
            } else {
                haveFound = true
                index = currentIndex
                gift.isSelected = true
            }
        }
        return index
    }

    fun updateGifts(
        giftListType: GiftListType,
        list: List<Gift>,
        shouldSelect: Boolean
    ) {
        val giftStore = getStore(giftListType)
        // One copy fills both gifts and otherGifts, so later changes to the caller's list do not
        // reach the store.
        val giftList = list.toList()
        giftStore.gifts.clear()
        giftStore.otherGifts.clear()
        giftStore.gifts.addAll(giftList)
        giftStore.otherGifts.addAll(giftList)
        if (shouldSelect) {
            // Selection is recomputed only after both lists have been refilled.
            getStore(giftListType).updateSelection()
        }
    }

    fun indexOfSelected(list: List<Gift>): Int {
        // Returns the first selected index, or -1 if no gift is selected.
        list.forEachIndexed { index, gift ->
            if (gift.isSelected) {
                return index
            }
        }
        return -1
    }
}
