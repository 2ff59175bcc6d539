/*
 * Models a gift quantity choice with a selection flag, plus a shared preset list of send counts
 * wrapped in CollectionIndexGuard.
 */
package com.obvovik.app.feature.gift.model

import app.collection.CollectionIndexGuard
import app.diff.ListItem
import java.io.Serializable

class GiftNumItem(
    val num: Int = 1,
    val decs: String = "",
    val manuallyAdd: Boolean = false
) : ListItem, Serializable {
    /**
     * Nullable, but it starts as false for every new item.
     */
    var selected: Boolean? = false

    override fun getViewType(): Int {
        return 0
    }

    companion object {
        /**
         * The preset counts use the default empty description and manuallyAdd false.
         */
        val mSendNumList: List<GiftNumItem> = CollectionIndexGuard(
            arrayListOf(
                GiftNumItem(1),
                GiftNumItem(10),
                GiftNumItem(66),
                GiftNumItem(188),
                GiftNumItem(520),
                GiftNumItem(1314)
            )
        )
    }
}
