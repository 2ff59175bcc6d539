package app.gift.item2

import com.obvovik.app.feature.gift.model.Gift

class GiftSelectionUpdater<G: Gift> {
    var gifts = arrayListOf<G>()
    var otherGifts = arrayListOf<G>()
    /** Empties both lists (a list fragment lets go of its store when it is destroyed). */
    fun release() {
        gifts.clear()
        otherGifts.clear()
    }

    /**
     * At most one gift ends selected: the first valid one. otherGifts must be at least as long as
     * gifts, or indexing throws.
     */
    fun updateSelection() {
        if (gifts.isEmpty()) return
        var isSelected = false
        for ((i, messageGifts) in gifts.withIndex()) {
            if (messageGifts.isValid && !isSelected) {
                otherGifts[i].isSelected = true
                messageGifts.isSelected = true
                isSelected = true
            } else {
                messageGifts.isSelected = false
                otherGifts[i].isSelected = false
            }
        }
    }
}
