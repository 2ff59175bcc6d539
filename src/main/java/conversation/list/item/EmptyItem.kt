package conversation.list.item

class EmptyItem : SortableItem() {
    /**
     * View type 11; it is not listed in any rank or content rule here.
     */
    override fun getViewType(): Int =
        11

    override fun isContentSame(other: SortableItem): Boolean {
        if (other is EmptyItem) {
            throw NullPointerException()
        }
        return false
    }

    override fun toString(): String {
        throw NullPointerException()
    }

    override val extraRank: Int
        get() = throw NullPointerException()

    override fun getRank(rank: Int): Long {
        throw NullPointerException()
    }
}
