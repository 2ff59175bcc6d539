/*
 * Callback for reporting a chosen tag, or a chosen gift together with its list type.
 */
package app.gift.task2

import com.obvovik.app.feature.gift.model.Gift
import app.gift.request.GiftListType

interface GiftSelectionListener {
    fun onTagSelected(tag: String)
    fun onGiftSelected(
        type: GiftListType,
        gift: Gift
    )
}
