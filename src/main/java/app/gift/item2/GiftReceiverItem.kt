/*
 * Wraps a user and a seat index as a list row of view type 0, with mutable selected and expanded
 * flags for choosing who receives a gift.
 */
package app.gift.item2

import app.diff.ListItem
import com.obvovik.base.model.User

/**
 * 送给时的选中对象
 */
class GiftReceiverItem(val user: User, val seatIndex: Int) : ListItem {
    var selected = false
    override fun getViewType(): Int {
        return 0
    }

    var expanded = false

    /**
     * Equality uses only the user and seat index, so toggling selected or expanded never changes
     * equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftReceiverItem) return false
        if (user != other.user) return false
        return seatIndex == other.seatIndex
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + seatIndex
        return result
    }

    override fun toString(): String {
        return "GiftReceiverItem(user=$user, seatIndex=$seatIndex)"
    }

}
