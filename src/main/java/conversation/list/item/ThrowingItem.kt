/*
 * A SortableItem whose view type and content comparison both always throw NullPointerException.
 */
package conversation.list.item

class ThrowingItem : SortableItem() {
    override fun getViewType(): Int =
        throw NullPointerException()

    override fun isContentSame(other: SortableItem): Boolean {
        throw NullPointerException()
    }
}
